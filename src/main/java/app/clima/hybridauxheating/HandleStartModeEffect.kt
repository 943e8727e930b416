package app.clima.hybridauxheating

import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles a start request: updates the settings, then starts window heating, clima
 * and/or auxiliary heating depending on the current start mode.
 */
private class HandleStartModeEffect(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Mark that a start was requested
        viewModel.startRequested = true
        viewModel.updateSettings(viewModel.targetTemperature.value)

        // A null drained state counts as not drained.
        val wasBatteryDrained = viewModel.observeBatteryDrained().first() == true

        if (wasBatteryDrained) {
            viewModel.batteryDrainedEvent.post(Unit)
        }

        // Needs a replayed view state; an empty replay cache throws here.
        val viewState = viewModel.viewState.replayCache[0] as HybridAuxiliaryHeatingViewState
        val (mode, _) = viewModel.startModeState.first()
        val isQIHBActive = viewModel.shouldStartWindowHeating(viewState)

        // Clima mode and active window heating share the off-grid check; while confirmation is
        // required, neither task is launched here.
        if (mode == StartMode.Clima || isQIHBActive) {
            // Off-grid confirmation is required before starting
            if (viewState.requiresOffGridConfirmation) {
                // Show confirmation dialog
                viewModel.showOffGridConfirmationDialog()
            } else {
                if (isQIHBActive) {
                    // Tasks are launched, not awaited, so both may run at once and this method
                    // returns before they finish.
                    scope.launch { HybridGalsaTroTask.TurnOnWindowHeatingTask(viewModel) }
                }
                if (mode == StartMode.Clima) {
                    scope.launch { HybridGalsaTroTask.GalsaTroStartTask(viewModel) }
                }
            }
        }

        // Automatic and auxiliary heating modes start without the off-grid check, even when window
        // heating also starts above.
        if (mode == StartMode.Automatic) {
            // Start auxiliary heating directly
            viewModel.startGalsaTro()
        }

        if (mode == StartMode.AuxiliaryHeating) {
            // Start auxiliary heating directly
            viewModel.startGalsaTro()
        }
    }
}
