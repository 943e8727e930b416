/*
 * Runs one view-model job chosen by mode. Modes 0, 1 and 3 collect a flow into a
 * BottomNavFlowCollector, modes 2 and 4 run a one-shot use case, and any other value collects the
 * de-duplicated shouldShowGdcMissing flag into a ConsentDialogCollector. Each collecting branch
 * suspends until its flow completes.
 */
package app.bottomnav

import app.coroutines6.CombiningSuspendLambda
import com.daldazo.ui.bottomnav.BottomNavViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

object BottomNavFlowCollector2 {

    suspend fun invoke(viewModel: BottomNavViewModel, mode: Int) {
        when (mode) {
            0 -> viewModel.getMdkCapabilityStatusUseCase.invoke().collect(BottomNavFlowCollector(viewModel,0))
            1 -> viewModel.installState.invoke().collect(BottomNavFlowCollector(viewModel, mode))
            2 -> viewModel.clearFavouritePartnerCache.invoke()
            3 -> {
                val flow = with (viewModel) {
                    // combine waits until both sources have emitted, then emits on each new value
                    // from either; null vehicles are dropped first, and the collector below is
                    // built with mode 2.
                    combine(
                        selectedVehicleFlow.invoke().filterNotNull(),
                        getWakeUpStatus.invoke(),
                        CombiningSuspendLambda(3, 9, null)
                    )
                }
                flow.collect(BottomNavFlowCollector(viewModel, 2))
            }
            4 -> viewModel.refreshGarage.invoke()
            else -> viewModel.shouldShowGdcMissing().distinctUntilChanged().collect(ConsentDialogCollector(viewModel))
        }
    }
}
