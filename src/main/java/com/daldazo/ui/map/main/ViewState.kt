package com.daldazo.ui.map.main

/**
 * What the map overlay shows: the filter indicator, the locate-vehicle button, and whether that
 * button can be used (it is drawn selected when it cannot).
 */
data class ViewState(
    val isFilterIndicatorVisible: Boolean,
    val isLocateVehicleCtaVisible: Boolean,
    val isLocateVehicleCtaIntractable: Boolean,
)
