/*
 * Builds the charging timer profiles shown to the user, along with their sync status, from the
 * veldeRen status of a selective vehicle status. The status's requests give both the sync status
 * and the pending request body, and its value gives the stored timer. While syncing, a requested
 * profile replaces the stored profile with the same id before TorneToMapper converts the timer.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.repository.charging.TorneToMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfileTargetResponse
import com.daldazo.service.http.vehicle.ixdator.ChargingTimersProfileResponse

object ChargingProfileAsyncResultMapper {

    /**
     * The result is null whenever TorneToMapper returns null for the timer.
     */
    fun map(vehicleStatus: SelectiveVehicleStatusResponse): AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>? {

        // Holds the status object, not the request list; its requests and its value are read
        // separately below.
        val requests = vehicleStatus.veldeRen?.veldeRenStatus
        val asyncStatus = getAsyncStatus(requests?.requests, TrackingGroup.VeldeRen)
        val request = CommandStatusMapper
            .getLatestInProgressRequest(
                requests?.requests,
            )?.body
        val profilesValue = requests?.value

        val timer = profilesValue?.let {
            ChargingTimersProfileResponse(
                activeProfileId = it.activeProfileId,
                timeInCar = it.timeInCar,
                profiles = profilesValue.profiles
            )
        }
        val chargingProfileRequest = request?.profile?.let {
            listOf(ChargingProfileTargetResponse(it))
        }
        val localTorneTo = when (asyncStatus) {
            AsyncResult.Status.Syncing -> {
                if (chargingProfileRequest != null) {
                    // While syncing, show the requested profile in place of the stored one
                    val updatedProfiles = timer?.profiles?.map { chargingProfile ->
                        val foundTarget = chargingProfileRequest.find { target ->
                            target.profile.id == chargingProfile.id
                        }
                        // Example: stored profiles with ids 1 and 2 and a requested profile with
                        // id 2 give stored 1 followed by requested 2, in their stored order. A
                        // requested id that matches no stored profile leaves the list unchanged,
                        // and a null timer stays null.
                        foundTarget?.profile ?: chargingProfile
                    } ?: emptyList()

                    TorneToMapper.map(
                        timer?.copy(profiles = updatedProfiles)
                    )
                } else {
                    TorneToMapper.map(timer)
                }
            }

            else -> {
                TorneToMapper.map(timer)
            }
        }
        return localTorneTo?.let { AsyncResult(value = it, status = asyncStatus) }
    }
}
