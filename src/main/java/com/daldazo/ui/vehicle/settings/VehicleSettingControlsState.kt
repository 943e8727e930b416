package com.daldazo.ui.vehicle.settings

/**
 * The vehicle settings toolbar's controls: save enabled, edit mode (cancel/save shown) and the
 * loading indicator. The view model builds it positionally in this order, e.g. (false, true) while
 * the user edits with an invalid vehicle name.
 */
data class VehicleSettingControlsState(
    val isSaveEnabled: Boolean,
    val isInEditMode: Boolean,
    val isLoading: Boolean,
)
