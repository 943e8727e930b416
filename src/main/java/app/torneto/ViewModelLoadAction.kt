/*
 * Starts one of the view model's load jobs by caseIndex. Cases 0 to 2 collect a flow into a
 * ViewStateCollector with the same index, which casts each value by that index. Any other index
 * runs updatePreferredChargingTimes once. Collecting suspends until the flow ends or the coroutine
 * is cancelled.
 */
package app.torneto

import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ViewModelLoadAction(val viewModel: PreferredChargingTimesViewModel, val caseIndex: Int) {


    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // distinctUntilChanged drops repeated equal statuses before they reach the view
                // state.
                viewModel.capabilityStatusFlowUseCase()
                        .distinctUntilChanged()
                        .collect(ViewStateCollector(viewModel, 0))
            }
            1 -> {
                viewModel.isTogglingEnabledFlow.collect(ViewStateCollector(viewModel, 1))
            }
            2 -> {
                viewModel.chargingTimersProfileUseCase(viewModel.fragmentArgs.preferredChargingTimes)
                        .collect(ViewStateCollector(viewModel, 2))
            }
            else -> viewModel.updatePreferredChargingTimes()
        }
    }
}
