/*
 * Holds what the charge-mode selector shows; the defaults give a hidden, enabled entry with empty
 * text.
 */
package com.daldazo.ui.vehicle.main

import androidx.annotation.DrawableRes

data class ChargeModeSelectionViewState(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = true,
    val text: String = "",
    @DrawableRes val icon: Int = 0,
    val isVisibleOnVehicleTab: Boolean = true
)
