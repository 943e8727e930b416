/*
 * Collects view-model flows for the charging location overview, with caseIndex choosing which
 * combination runs. Index 0 combines the VelraRel value and its capability state through
 * ConsentChangeLambda. Any other index derives the loading and interaction flags from pending
 * requests, initial loading and refresh state. collect suspends until the combined flows finish or
 * the caller is cancelled.
 */
package ui.ixdator.nav

import app.ixdator.flow.ConsentChangeLambda
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class ChargingLocationOverviewCollector(
    private val viewModel: ChargingLocationOverviewViewModel,
    private val caseIndex: Int
) {

    suspend fun collect() {
        when (caseIndex) {
            0 -> {
                combine(viewModel.observeVelraRel(),
                    viewModel.observeCapabilityState(Capability.VelraRel),
                    ConsentChangeLambda(viewModel, null, 1)).collect()
            }

            else -> {
                combine(viewModel.observePendingRequests(), viewModel.isInitialLoading, viewModel.isRefreshing) { jobState, isInitialLoading, isRefreshing ->
                    // True while a pending status request still covers the departure timers
                    val isVelraRelInProgress = jobState.any {
                        it is PendingRequestState.InProgress && it.jobs.contains(SelectiveStatusJob.VelraRel)
                    }
                    // Writing isRefreshing.value feeds back into the combined isRefreshing source,
                    // so the block can run again with refreshing cleared.
                    if (viewModel.shouldResetRefreshing().first()) viewModel.isRefreshing.value = false
                    // Example: initial load done, a VelraRel job in progress and not refreshing
                    // gives loading true and interaction disabled.
                    viewModel.isLoading.postValue(isInitialLoading || isVelraRelInProgress || isRefreshing)
                    viewModel.isInteractionEnabled.postValue(!isVelraRelInProgress && !isRefreshing)
                }.collect()
            }
        }
    }
}
