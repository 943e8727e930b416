/*
 * Handles the window heating effect. It posts a battery drained event when needed, then reads the
 * cached view state and the current start mode and launches the matching HybridGalsaTroTask jobs
 * in the given scope. invoke does not wait for the launched jobs, so the toggle reset at the end
 * can run before they finish.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.WindowHeatingState
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Launches the follow-up tasks for the current start mode and for active window heating,
 * then resets the window heating toggle.
 */
private class HandleWindowHeatingEffect(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null battery drained value counts as not drained.
        val wasBatteryDrained = viewModel.observeBatteryDrained().first() == true

        if (wasBatteryDrained) {
            viewModel.batteryDrainedEvent.post(Unit)
        }

        // This reads the replay cache without suspending, so a view state must already have been
        // emitted.
        val viewState = viewModel.viewState.replayCache[0] as HybridAuxiliaryHeatingViewState
        // This is captured before the toggle is reset below, so the turn-off decision uses the
        // state from when the effect started.
        val wasWindowHeatingActive = viewState.windowHeatingState is WindowHeatingState.Active
        val (mode, _) = viewModel.startModeState.first()

        // Clima and AuxiliaryHeating launch the same task. Any other mode launches no start task.
        if (mode == StartMode.Clima) {
            scope.launch { HybridGalsaTroTask.TurnOnWindowHeatingWithGalsaTroTask(viewModel) }
        } else if (mode == StartMode.Automatic) {
            scope.launch { HybridGalsaTroTask.GalsaTroStartTask(viewModel) }
        } else if (mode == StartMode.AuxiliaryHeating) {
            scope.launch { HybridGalsaTroTask.TurnOnWindowHeatingWithGalsaTroTask(viewModel) }
        }

        // If window heating was active, turn it off
        if (wasWindowHeatingActive) {
            // This runs in addition to any start task launched above.
            scope.launch { HybridGalsaTroTask.TurnOffWindowHeatingTask(viewModel) }
        }
        // The toggle is reset whatever the start mode is.
        viewModel.onWindowHeatingToggled(false)
    }
}
