/*
 * Refreshes one piece of view model state from the first value of a flow, chosen by the manual PIN
 * trigger's request ID.
 */
package app.galsatro.ui

import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.first

class TimerRequestCollector(
    private val manualTrigger: SecuredPinTrigger.Manual,
    private val viewModel: HybridGalsaTroTimersViewModel
) {
    /**
     * Suspends until the chosen flow emits once, and any request ID other than 0 or 1 changes
     * nothing.
     */
    suspend fun collect() {
        // Request 1 reloads the RD timer items, request 0 the aux heater source state.
        when (manualTrigger.requestId) {
            1 -> {
                viewModel.rdTimerItems.value = viewModel.mappedRdTimers.first()
            }
            0 -> {
                viewModel.auxHeaterSourceState.value = viewModel.observeAuxHeaterSourceState().first()
            }
        }
    }
}
