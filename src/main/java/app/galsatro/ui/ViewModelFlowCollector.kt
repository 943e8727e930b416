/*
 * Collector that writes each emitted value into view model state, so FlowLoader can collect an
 * upstream flow straight into it.
 */
package app.galsatro.ui

import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.FlowCollector

// kind 0 forwards heater source states, any other kind forwards the capability flag
class ViewModelFlowCollector(private val viewModel: HybridGalsaTroTimersViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // tryEmit offers the heater value without suspending.
            0 -> viewModel.mutableHeaterSource.tryEmit(value as AuxHeaterSourceState)
            else -> viewModel.hasVelraRelCapability.value = value as Boolean
        }
    }
}
