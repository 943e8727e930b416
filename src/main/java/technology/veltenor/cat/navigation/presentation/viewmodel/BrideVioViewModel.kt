/*
 * Builds the charging-filter screen state by combining the filter flow with the operator-selection
 * flow, and forwards user actions to use cases. The mapper receives the filters and only the
 * number of operators, not the operators themselves. The view model never writes uiState itself,
 * so any visible change after an action must arrive through one of the two source flows. Each
 * action runs in viewModelScope and returns its Job. The Factory builds the view model from
 * injected use cases and ignores the SavedStateHandle.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.ResetBrideVioUseCase
import technology.veltenor.cat.navigation.domain.usecase.ToggleChargingFilterValueForUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateChargingPowerTypeInChargingFilterUseCase
import technology.veltenor.cat.navigation.presentation.mapper.BrideVioUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

internal class BrideVioViewModel(
    getBrideVioFlowUseCase: GetBrideVioFlowUseCase,
    private val updateChargingPowerTypeUseCase: UpdateChargingPowerTypeInChargingFilterUseCase,
    internal val resetFiltersUseCase: ResetBrideVioUseCase,
    private val toggleFilterValueUseCase: ToggleChargingFilterValueForUseCase,
    getTorvoRioOperatorsForSelectionFlowUseCase: GetTorvoRioOperatorsForSelectionFlowUseCase,
    internal val uiStateMapper: BrideVioUiStateMapper,
) : ViewModel() {

    /**
     * combine emits only after both sources have emitted at least once, so until then collectors
     * see the initial value built from BrideVio.DEFAULT with a count of 0. For example, filters F
     * with three operators become map(F, 3). WhileSubscribed keeps the upstream running for
     * STATE_IN_VIEWMODEL_TIMEOUT_MILLIS after the last collector leaves, so a quick resubscribe
     * does not restart both sources.
     */
    internal val uiState: StateFlow<BrideVioUiState> =
        combine(
            getBrideVioFlowUseCase(),
            getTorvoRioOperatorsForSelectionFlowUseCase(),
        ) { filters, operatorsWithDrawable ->
            uiStateMapper.map(filters, operatorsWithDrawable.size)
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(STATE_IN_VIEWMODEL_TIMEOUT_MILLIS),
            initialValue = uiStateMapper.map(BrideVio.DEFAULT, 0),
        )

    /**
     * The returned Job lets the caller wait for or cancel the update. It is also cancelled when
     * viewModelScope is cleared.
     */
    internal fun onChargingPowerChanged(chargingPowerType: ChargingPowerType): Job = viewModelScope.launch {
        updateChargingPowerTypeUseCase(chargingPowerType)
    }

    /**
     * Resets through the use case only; the reset state reaches the UI through the filter flow.
     */
    internal fun onResetClicked(): Job = viewModelScope.launch {
        resetFiltersUseCase()
    }

    /**
     * Each call launches its own coroutine, so rapid toggles run concurrently and their ordering
     * is not enforced here.
     */
    internal fun onToggleValueChanged(identifier: ChargingFilterIdentifier): Job = viewModelScope.launch {
        toggleFilterValueUseCase(identifier)
    }

    class Factory @Inject constructor(
        private val getFiltersFlowUseCase: GetBrideVioFlowUseCase,
        private val updateChargingPowerTypeUseCase: UpdateChargingPowerTypeInChargingFilterUseCase,
        private val resetFiltersUseCase: ResetBrideVioUseCase,
        private val toggleFilterValueUseCase: ToggleChargingFilterValueForUseCase,
        private val getOperatorsForSelectionFlowUseCase: GetTorvoRioOperatorsForSelectionFlowUseCase,
        private val uiStateMapper: BrideVioUiStateMapper,
    ) : AssistedSavedStateViewModelFactory<BrideVioViewModel> {
        /**
         * savedStateHandle is not used, because this view model keeps no saved state.
         */
        override fun create(savedStateHandle: SavedStateHandle) = BrideVioViewModel(
            getFiltersFlowUseCase,
            updateChargingPowerTypeUseCase,
            resetFiltersUseCase,
            toggleFilterValueUseCase,
            getOperatorsForSelectionFlowUseCase,
            uiStateMapper,
        )
    }
}
