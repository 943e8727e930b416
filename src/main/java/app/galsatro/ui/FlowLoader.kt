/*
 * Runs one view model collection picked by mode and suspends until that flow ends or the calling
 * coroutine is cancelled.
 */
package app.galsatro.ui

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class FlowLoader(private val viewModel: HybridGalsaTroTimersViewModel, private val mode: Int) {
    suspend fun load() {
        when (mode) {
            // Mode 0 feeds heater source state, mode 1 the VelraRel capability flag, and any other
            // value combines pending requests with isUpdatePending.
            0 -> viewModel.observeHeaterSource().collect(ViewModelFlowCollector(viewModel, 0))
            1 -> viewModel.observeCapability(Capability.VelraRel).collect(ViewModelFlowCollector(viewModel, 1))
            else -> combine(viewModel.observePendingRequests(), viewModel.isUpdatePending, PendingStateUpdater(viewModel)).collect()
        }
    }
}
