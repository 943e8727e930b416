package com.daldazo.ui.vehicle.main

/**
 * Represents the UI state for the charging information view.
 */
data class ChargingInfoViewState(
    val isVisible: Boolean = true,
    val chargeModeSelectionViewState: ChargeModeSelectionViewState,
    val sliderViewState: ChargingSliderViewState,
    val rangeArcViewState: RangeArcViewState,
    val isDisabledByOfflineMode: Boolean = false,
)
