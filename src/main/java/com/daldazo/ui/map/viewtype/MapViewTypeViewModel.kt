/*
 * Backs a map view-type picker: the selected type is exposed as LiveData, and the traffic and
 * range egg toggles as StateFlows. A coroutine started at construction collects the injected kind
 * flow and rewrites the selection on each emission. The click handlers and setCurrentViewType
 * write the same holders from the UI, so whichever write comes last wins. setCurrentViewType also
 * records parking and range availability, which isRangeEggEnabled combines with the feature check.
 */
package com.daldazo.ui.map.viewtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.map.MapViewKind
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MapViewTypeViewModel(
        private val mapViewKindFlow: () -> Flow<MapViewKind>,
        internal val updateViewTypeUseCase: suspend (mode: MapViewKind) -> Unit,
        private val isRangeEggFeatureEnabled: () -> Boolean,
) : ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()

    /**
     * Holds the selected map type (1 normal, 4 hybrid); starts at 1 until the flow first emits.
     */
    private val _selectedViewType = MutableLiveData(1)
    private val _trafficToggleEnabledFlow = MutableStateFlow(false)
    private val _rangeEggToggleEnabledFlow = MutableStateFlow(false)

    internal val selectedViewType: LiveData<Int> get() = _selectedViewType
    internal val trafficToggle: StateFlow<Boolean> get() = _trafficToggleEnabledFlow
    internal val rangeEggToggle: StateFlow<Boolean> get() = _rangeEggToggleEnabledFlow

    /**
     * A plain, non-observable field; within this class only setCurrentViewType writes it, so it
     * stays false until that call passes true.
     */
    internal var isParkingPositionAndRangeAvailable = false
    /**
     * Both must hold and are read on each call, e.g. the feature is on but availability is false,
     * so this gives false.
     */
    fun isRangeEggEnabled() = isRangeEggFeatureEnabled() && isParkingPositionAndRangeAvailable

    init {
        viewModelScope.launch {
            // Each emission overwrites the user's pick: 4 (hybrid map type) for satellite, 1
            // (normal map type) otherwise, the values the screen's options pass.
            mapViewKindFlow.invoke().collect { viewType ->
                _selectedViewType.value = if (viewType is MapViewKind.Satellite) 4 else 1
            }
        }
    }

    fun onClosePressed() {
        navigator.back()
    }

    fun onViewRangeEggToggleClick(isToggled: Boolean) {
        _rangeEggToggleEnabledFlow.value = isToggled
    }

    fun onViewTrafficToggleClick(isToggled: Boolean) {
        _trafficToggleEnabledFlow.value = isToggled
    }

    /**
     * Stores the raw value unchecked; a later emission from the kind flow replaces it.
     */
    fun onViewTypeClick(selectedType: Int) {
        _selectedViewType.value = selectedType
    }

    /**
     * Seeds all three holders and the availability flag in one call; the flow collector can still
     * overwrite the view type afterwards.
     */
    fun setCurrentViewType(
            viewType: Int,
            isTrafficToggleActive: Boolean,
            isEggRangeToggleActive: Boolean,
            parkingPositionAndRangeAvailable: Boolean,
    ) {
        _selectedViewType.value = viewType
        _trafficToggleEnabledFlow.value = isTrafficToggleActive
        _rangeEggToggleEnabledFlow.value = isEggRangeToggleActive
        isParkingPositionAndRangeAvailable = parkingPositionAndRangeAvailable
    }

}
