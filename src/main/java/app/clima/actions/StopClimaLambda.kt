/*
 * Runs the stop-clima action as an extension on a caller's CoroutineScope. It first runs the same
 * attention, alert and power-saving checks as the start action. It then launches a stop only for
 * each feature whose view state is Active, and turns both toggles off.
 */
package app.clima.actions

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.clima.AirConditioningState
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.WindowHeatingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StopClimaLambda(private val viewModel: ClimaViewModel) {
    suspend fun CoroutineScope.run() {
        if (viewModel.isInAttentionState().first()) viewModel.attentionEvent.post(Unit)

        // Either alert ends the action before any stop is launched or toggles are cleared.
        if (
            viewModel.capabilityStatusAlertDelegate.alertIfPowerBudgetReached(Capability.Climatisation) ||
            viewModel.capabilityStatusAlertDelegate.alertIfIsInPlayProtection(Capability.Climatisation)
        ) return

        if (viewModel.shouldShowIntelligentPowerSavingModal()) {
            viewModel.navigator.rootAction(MainNavigationDirections.toIntelligentPowerSaving())
        }

        val state = viewModel.viewState.value ?: return
        // Only the Active subtype counts; any other state leaves that feature without a stop call.
        val isAirConditioningActive = state.airConditioningState is AirConditioningState.Active
        val isWindowHeatingActive = state.windowHeatingState is WindowHeatingState.Active

        val isActionable = isAirConditioningActive || isWindowHeatingActive
        // Logging does not return, so the toggles are still cleared below even when nothing was
        // active.
        if (!isActionable) {
            Timber.e(Error("stop clima action has nothing to do. state: $state"))
        }

        // Each stop runs in its own child coroutine, so run() reaches onTogglesChanged without
        // waiting for the stops.
        if (isAirConditioningActive) launch { viewModel.stopAirConditioning() }
        if (isWindowHeatingActive) launch { viewModel.stopWindowHeating() }

        viewModel.onTogglesChanged(isAirConditioningEnabled = false, isHeaterEnabled = false)
    }
}
