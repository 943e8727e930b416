/*
 * Holds the text resources and timer profiles that a charging section of the one-ton-cargo screen
 * shows.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate

import androidx.annotation.StringRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

internal data class ChargingViewState(
    @StringRes val title: Int,
    @StringRes val readOnlyText: Int,

    val profiles: List<IxdaTorProfile.ChargingTimersProfile>
)
