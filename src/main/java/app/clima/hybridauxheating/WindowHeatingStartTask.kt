/*
 * Decides what to launch from the cached view state and the current start mode: window heating
 * through MultiActionCoroutine when shouldStartWindowHeating agrees, and climatisation through
 * StartClimaTask in clima mode. Both jobs are launched in the given scope, so run returns without
 * waiting for them, and in clima mode they may run together.
 */
package app.clima.hybridauxheating

import app.compose.nested.MultiActionCoroutine
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Starts window heating when required and, in clima mode, climatisation as well. */
internal class WindowHeatingStartTask(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // This needs at least one replayed view state, because an empty replay cache makes the
        // index fail.
        val viewState = viewModel.viewState.replayCache[0]
        val startMode = viewModel.startModeState.first().startMode
        val shouldStart = viewModel.shouldStartWindowHeating(viewState)
        val isClimaMode = startMode == StartMode.Clima
        if (shouldStart) {
            // Outside clima mode the settings are updated together with the window heating.
            val copy = if (!isClimaMode) ClimatisationSettingsCopier(viewState, 0) else null
            scope.launch {
                MultiActionCoroutine<HybridAuxiliaryHeatingViewModel>(viewModel, copy, 16).run()
            }
        }
        if (startMode == StartMode.Clima) {
            scope.launch {
                StartClimaTask(viewModel, viewState).run()
            }
        }
    }
}
