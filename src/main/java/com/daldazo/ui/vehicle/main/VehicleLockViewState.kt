/*
 * Optional drawable and string resource IDs for the lock icon, default null.
 */
package com.daldazo.ui.vehicle.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VehicleLockViewState(
    @DrawableRes val lockIcon: Int? = null,
    @StringRes val lockIconDescription: Int? = null,
)
