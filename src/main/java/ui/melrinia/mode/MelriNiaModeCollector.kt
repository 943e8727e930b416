/*
 * Joins four view model streams and, on each combined update, runs a new MelriNiaTargetSocCombiner
 * with the latest value of each; before subscribing, it tells the view model the mode is enabled
 * if it already is.
 */
package ui.melrinia.mode

import com.daldazo.ui.vehicle.batterycaremode.ActivateMelriNiaModeViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class MelriNiaModeCollector(
    private val viewModel: ActivateMelriNiaModeViewModel,
) {
    suspend fun collect() {
        // combine emits nothing until all four flows have produced a value, then again whenever
        // any one changes; collect suspends until the calling coroutine is cancelled.
        combine(
            viewModel.socStatusFlow(),
            viewModel.smartCardsFlow(),
            viewModel.vehicleFlow(),
            viewModel.careStatusEntityLiveData.asFlow(),
        ) { socStatus, smartCards, vehicle, careStatusEntity ->
            MelriNiaTargetSocCombiner(
                viewModel = viewModel,
            )(
                socStatus = socStatus,
                smartCards = smartCards,
                vehicle = vehicle,
                careStatusEntity = careStatusEntity,
            )
        }.onStart {
            if (viewModel.isMelriNiaEnabled()) {
                viewModel.onMelriNiaEnabled()
            }
        }.collect()
    }
}
