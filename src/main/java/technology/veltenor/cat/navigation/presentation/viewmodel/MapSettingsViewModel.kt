/*
 * Turns stored map settings into UI state and writes the user's toggle changes back. uiState maps
 * each emission of the settings flow through the mapper. Each toggle handler launches the update
 * use case in viewModelScope. The UI sees the new value only when the settings flow emits it
 * again. The Factory builds instances from injected dependencies.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.model.MapSettings
import technology.veltenor.cat.navigation.domain.model.MapSettingsValue
import technology.veltenor.cat.navigation.domain.usecase.GetMapSettingsFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase
import technology.veltenor.cat.navigation.presentation.mapper.MapSettingsUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.MapSettingsUiState
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

internal class MapSettingsViewModel(
    getMapSettingsFlowUseCase: GetMapSettingsFlowUseCase,
    internal val updateMapSettingsValueUseCase: UpdateMapSettingsValueUseCase,
    private val mapSettingsUiStateMapper: MapSettingsUiStateMapper,
) : ViewModel() {

    /**
     * Seeded with the mapped MapSettings.DEFAULT so the screen has a state before the first
     * emission. Upstream collection stops five seconds after the last subscriber leaves, while the
     * last value is kept.
     */
    internal val uiState: StateFlow<MapSettingsUiState> = getMapSettingsFlowUseCase()
        .map(mapSettingsUiStateMapper::map)
        .stateIn(
            initialValue = mapSettingsUiStateMapper.map(MapSettings.DEFAULT),
            started = SharingStarted.WhileSubscribed(5000),
            scope = viewModelScope,
        )

    internal fun onShowSatelliteViewClicked(value: Boolean) {
        // The UI state is not changed here. The switch updates only after the settings flow emits
        // the stored change. The coroutine is cancelled if the view model is cleared first.
        viewModelScope.launch { updateMapSettingsValueUseCase(MapSettingsValue.SATELLITE, value) }
    }

    internal fun onShowTrafficClicked(value: Boolean) {
        // Same path as the satellite toggle, keyed by MapSettingsValue.TRAFFIC.
        viewModelScope.launch { updateMapSettingsValueUseCase(MapSettingsValue.TRAFFIC, value) }
    }

    class Factory @Inject constructor(
        private val getMapSettingsFlowUseCase: GetMapSettingsFlowUseCase,
        private val updateMapSettingsValueUseCase: UpdateMapSettingsValueUseCase,
        private val mapSettingsUiStateMapper: MapSettingsUiStateMapper,
    ) : AssistedSavedStateViewModelFactory<MapSettingsViewModel> {
        /**
         * The handle is part of the factory interface but is not passed on.
         */
        override fun create(
            savedStateHandle: SavedStateHandle,
        ): MapSettingsViewModel {
            return MapSettingsViewModel(
                getMapSettingsFlowUseCase = getMapSettingsFlowUseCase,
                updateMapSettingsValueUseCase = updateMapSettingsValueUseCase,
                mapSettingsUiStateMapper = mapSettingsUiStateMapper,
            )
        }
    }
}
