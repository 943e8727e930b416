/*
 * Combine transform that turns the pending request list and the isUpdatePending setting into
 * loading and idle flags, which always hold opposite values.
 */
package app.galsatro.ui

import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.first

class PendingStateUpdater(private val viewModel: HybridGalsaTroTimersViewModel) : suspend (List<PendingRequestState>, Boolean) -> Unit {
    override suspend operator fun invoke(listOfPendingRequestStates: List<PendingRequestState>, setting: Boolean) {
        val jobs = listOfPendingRequestStates
        var hasInProgress = false
        // Stops at the first InProgress request whose jobs include VelraRel; other request states
        // are ignored.
        for (state in jobs) {
            if (state is PendingRequestState.InProgress && state.jobs.contains(SelectiveStatusJob.VelraRel)) {
                hasInProgress = true
                break
            }
        }
        // Waits for the first update-completed value; only true clears the pending setting.
        if (viewModel.observeUpdateCompleted().first() == true) {
            viewModel.isUpdatePending.value = false
        }
        viewModel.isLoading.postValue(hasInProgress || setting)
        viewModel.isIdle.postValue(!hasInProgress && !setting)
    }
}
