/*
 * Copies every list emitted by itemsSource into the items flow and suspends until collection is
 * cancelled.
 */
package app.galsatro.ui

import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.collectLatest

class StateEmitter(private val viewModel: HybridGalsaTroTimersViewModel) {
    suspend operator fun invoke() {
        viewModel.itemsSource.collectLatest(TryEmitReference(viewModel.items))
    }
}
