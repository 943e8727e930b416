/*
 * Requests a new start mode by pushing it, wrapped in DaemonSuspendBlock, onto startModeRequests.
 * It then logs a ModeSwitch event built from the current view state.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.first

/** Switches the start mode and tracks the mode switch event. */
internal class ModeSwitchEventTask(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
    private val startMode: StartMode,
) {
    suspend fun run() {
        // tryEmit does not suspend, and its return value is ignored, so the event below is tracked
        // either way.
        viewModel.startModeRequests.tryEmit(DaemonSuspendBlock(startMode))
        val eventType = ClimaEventMapper.ClimatisationEventType.ModeSwitch
        // A null state counts as inactive: state?.isActive() gives null, which is not true, so
        // airConditioningOn becomes false.
        val viewState = viewModel.viewState.first().state?.isActive() == true
        val windowHeatingOn = viewModel.viewState.first().windowHeatingOn
        viewModel.trackClimatisationEvent(
            eventType = eventType,
            airConditioningOn = viewState,
            isHeatingActive = windowHeatingOn,
        )
    }
}
