/*
 * Works out progress visibility and min-SoC clickability for the departure profiles view model
 * from pending requests, timer state and a status flag, and posts the results to its mutable
 * state.
 */
package app.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import kotlinx.coroutines.flow.first

class DepartureProfilesCombiner(
	private val viewModel: DepartureProfilesViewModel
) {
	
	suspend operator fun invoke(
		pendingRequests: List<PendingRequestState>,
		timers: IxdaTorProfile.DepartureProfilesTimers,
		ixdaTorStatus: Boolean
	){
		val departureProfileJobIsInProgress = pendingRequests.any {
			it is PendingRequestState.InProgress && SelectiveStatusJob.VelraRel in it.jobs
		}
		val pendingTimers = timers.isPending()
		// Only the first emitted value is read; minSocFlow is cleared when it is true and
		// otherwise left unchanged.
		if (viewModel.isFinishedPendingRequestActualUseCase().first()) {
			viewModel.minSocFlow.value = false
		}
		viewModel.progressVisibleMutable.postValue(pendingTimers || departureProfileJobIsInProgress || ixdaTorStatus)
		// Pending timers show progress but do not block min-SoC clicks.
		viewModel.minSocClickableMutable.postValue(!(departureProfileJobIsInProgress || ixdaTorStatus))
	}
}
