/*
 * Runs the start-clima action as an extension on a caller's CoroutineScope. It marks the operation
 * in play, saves the staged temperature, and may post an attention event. It stops if a
 * climatisation alert fires. Otherwise it uses the view state, user input and start-mode
 * preference to choose air conditioning, window heating or both. It then logs that nothing
 * applies, asks for off-grid confirmation, or launches the chosen starts.
 */
package app.clima.actions

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StartClimaLambda(private val viewModel: ClimaViewModel) {
    suspend fun CoroutineScope.run() {
        // The flag is set before any early return below, so it stays set even when an alert ends
        // the action.
        viewModel.isInPlayOperation = true
        val latestTemperature = viewModel.stagedTemperature.value
        // Persist the staged temperature before starting anything
        viewModel.updateSettings(latestTemperature)

        // first() reads only the current attention value; posting the event does not stop the
        // action.
        if (viewModel.isInAttentionState().first()) {
            viewModel.attentionEvent.post(Unit)
        }

        // The || short-circuits, so in-play protection is checked only if the power-budget alert
        // did not fire; either alert ends the action.
        if (
            viewModel.capabilityStatusAlertDelegate.alertIfPowerBudgetReached(Capability.Climatisation) ||
            viewModel.capabilityStatusAlertDelegate.alertIfIsInPlayProtection(Capability.Climatisation)
        ) {
            return
        }

        // The power-saving screen opens, but the action still carries on below it.
        if (viewModel.shouldShowIntelligentPowerSavingModal()) {
            viewModel.navigator.rootAction(MainNavigationDirections.toIntelligentPowerSaving())
        }

        // With no view state there is nothing to decide, so the action ends without logging.
        val state = viewModel.viewState.value ?: return
        val userInput = state.userInput
        val startMode = viewModel.startModePreference.value

        val isAirConditioningEnabled = viewModel.shouldStartAirConditioning(
            state = state,
            userInput = userInput,
            startMode = startMode
        )
        val isHeaterEnabled = viewModel.shouldStartWindowHeating(
            state = state,
            userInput = userInput,
            startMode = startMode
        )

        val isActionable = isAirConditioningEnabled || isHeaterEnabled
        if (!isActionable) {
            Timber.e(Error("start clima action has nothing to do. state: $state"))
        } else if (state.requiresOffGridConfirmation) {
            viewModel.showOffGridConfirmationDialog()
        } else {
            if (isAirConditioningEnabled) {
                // The editor reads stagedTemperature again when it runs, not the value saved into
                // latestTemperature above.
                launch { viewModel.startAirConditioning(editor = { it.initialTemperature = viewModel.stagedTemperature.value }) }
            }
            if (isHeaterEnabled) launch { viewModel.startWindowHeating() }
        }
    }
}
