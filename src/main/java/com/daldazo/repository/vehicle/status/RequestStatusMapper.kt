/*
 * Turns pending request responses into GeneralRequestStatus values by looking up each status
 * string in VehicleRequestStatus to get its progress and error flags. A null list gives an empty
 * list.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import com.daldazo.service.http.vehicle.pendingrequests.PendingRequestResponse

object RequestStatusMapper {

    fun map(
        response: List<PendingRequestResponse>?,
    ): List<GeneralRequestStatus> = response?.map {
        // isFinished and isSyncing are always opposites, both derived from isInProgress.
        GeneralRequestStatus(
            requestId = it.id,
            operationGroup = it.operationGroup,
            isFinished = !it.isInProgress(),
            // An unknown status counts as an error
            isError = VehicleRequestStatus.entries.find { status -> status.value == it.status }?.isError
                ?: true,
            isSyncing = it.isInProgress(),
            status = it.status,
        )
    } ?: emptyList()

    /**
     * An unmatched status string counts as not in progress, so such a request is reported as
     * finished, not syncing, and in error.
     */
    private fun PendingRequestResponse.isInProgress(): Boolean {
        return VehicleRequestStatus.entries.find { status -> status.value == this.status }?.isProgress
            ?: false
    }
}
