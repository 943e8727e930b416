/*
 * Suspends while it collects the filter indicator flow into a view model collector. The flow is
 * built from the view model's filter bundle and filter flow, with a status-polling action run at
 * start.
 */
package app.coroutines6

import app.coroutines5.StatusPollingProducer
import com.daldazo.ui.map.main.FilterIndicatorFlow
import com.daldazo.ui.map.main.MapViewModel
import kotlinx.coroutines.flow.onStart

class FilterIndicatorSetup(
    private val viewModel: MapViewModel
) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        val bundle = viewModel.filterBundle()
        val flow = viewModel.filterFlow()
        FilterIndicatorFlow(flow, bundle)
            .onStart(StatusPollingProducer(2, 1, null))
            .collect(ViewModelFlowCollector(viewModel, 4))
    }
}
