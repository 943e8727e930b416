/*
 * Watches the pending-request status stream and turns it into a result for one request id,
 * emitting null until that request reports finished. When it finishes, the outcome depends on the
 * status and the action. A successful Add stores the location locally, sends it through the
 * repository and refreshes the DepartureProfiles status. A successful delete only updates local
 * data. Either way, the finished entry is then dropped from the cached pending list. The finished
 * flag is held on the instance rather than per call, so later emissions from this instance
 * short-circuit to null.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class FinalizeDepartureProfileLocationUseCase(
    private val torneToRepository: TorneToRepository,
    private val pendingRequestsRepository: PendingRequestsRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
) {
    // Set once the tracked request has finished; later status updates emit null
    private var requestFinished = false

    suspend operator fun invoke(
        requestId: String,
        requestAction: PendingDepartureProfileLocation.Action
    ): Flow<Result<Unit>?> =
        pendingRequestsRepository.requestStatusFlow.transform { statuses ->
            if (requestFinished) {
                emit(null)
                return@transform
            }

            val cashedProfiles = torneToRepository.pendingDepartureProfilesLocation
            // If no cached pending entry matches the id, a failure is emitted on every status
            // update while the request is unfinished, not just once.
            val request = cashedProfiles?.find { it.requestId == requestId } ?: run {
                emit(Result.failure("Cashed profile location not found"))
                return@transform
            }

            val current = statuses.find { it.requestId == requestId }
            // A missing status for this id is treated like an unfinished one and yields null.
            if (current != null && current.isFinished) {
                // The flag is set before the suspending handling so that any later status emission
                // goes straight to null instead of handling the request again.
                requestFinished = true

                val result = handleFinishedRequest(requestAction, current, request)

                // This runs after the handling whatever its result, so a request that failed is
                // also removed from the pending cache.
                updatePendingRdpLocationLocalDataSource(cashedProfiles, current)
                emit(result)
            } else {
                emit(null)
            }
        }

    private suspend fun handleFinishedRequest(
        action: PendingDepartureProfileLocation.Action,
        status: GeneralRequestStatus,
        location: PendingDepartureProfileLocation
    ): Result<Unit> {
        return if (status.isSuccess()) {
            if (action == PendingDepartureProfileLocation.Action.Add) {
                torneToRepository.updateDepartureProfilesLocalDataSource(
                    location.departureProfileLocation
                )
                // The returned Result comes from the repository update; the status refresh in also
                // runs whether that update succeeded or failed.
                updateDepartureProfiles(location.departureProfileLocation)
                    .also {
                        selectedVehicleRepository.refreshStatus(
                            listOfNotNull(SelectiveStatusJob.DepartureProfiles)
                        )
                    }
            } else {
                // The delete path makes no repository update call here and always reports success
                // once local data is updated.
                torneToRepository.updateOnDeleteDepartureProfilesLocalDataSource(
                    location.departureProfileLocation
                )
                Result.success(Unit)
            }
        } else {
            // An error status leaves the local departure profiles unchanged.
            Result.failure("Pending request finished with an error status")
        }
    }

    private fun updatePendingRdpLocationLocalDataSource(
        cashedProfiles: List<PendingDepartureProfileLocation>,
        current: GeneralRequestStatus
    ) {
        // Keeps every entry whose id differs from the finished one, so duplicates are removed too:
        // cached [A, B, A] with finished A gives [B].
        val updatedRequests = mutableListOf<PendingDepartureProfileLocation>()
        cashedProfiles.forEach {
            if (current.requestId != it.requestId)
                updatedRequests.add(it)
        }
        torneToRepository.updatePendingRdpLocationLocalDataSource(
            updatedRequests
        )
    }

    private suspend fun updateDepartureProfiles(
        location: DepartureProfileLocation
    ): Result<Unit> {
        return torneToRepository.updateDepartureProfileLocation(location, true)
    }
}
