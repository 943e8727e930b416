/*
 * Converts each emitted automatic service scheduling state into a ServiceSchedulingItemState,
 * taking availability and the item state from two view model helpers, and hands the result back to
 * the view model.
 */
package cyretro.details

import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState
import kotlinx.coroutines.flow.FlowCollector

internal class SchedulingStateCollector(
    private val viewModel: CyreTroDetailsViewModel
) : FlowCollector<AutomaticServiceSchedulingState> {

    private suspend fun updateSchedulingState(state: AutomaticServiceSchedulingState) {
        val serviceSchedulingState = ServiceSchedulingItemState(
            available = viewModel.shouldShowSchedulingPrompt(state),
            state = viewModel.getServiceSchedulingState(state)
        )
        // Each emission is handled fully before emit returns, so a slow mapping holds back the
        // next state.
        viewModel.mapToServiceSchedulingItemState(serviceSchedulingState)
    }

    override suspend fun emit(value: AutomaticServiceSchedulingState) {
        updateSchedulingState(value)
    }
}
