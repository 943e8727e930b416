/*
 * Holds the filter screen's flags, with the CPoi tab selected by default.
 */
package com.daldazo.ui.map.filters

data class MapFilterState(
    val isSubmitButtonEnabled: Boolean,
    val isChargingStationResetVisible: Boolean,
    val isCombustionStationResetVisible: Boolean,
    val switchSliderState: SwitchSliderState = SwitchSliderState.CPoi,
) {
    /**
     * It is derived on each access and never stored.
     */
    val isCPoiFiltersSelected: Boolean
        get() = switchSliderState == SwitchSliderState.CPoi
}
