/*
 * Converts access-status responses into domain AccessStatus values by matching each raw string
 * case-sensitively against the value field of the corresponding enum, and substituting an Invalid
 * entry when nothing matches. The pending operation is taken from the last target whose status is
 * one of the in-progress request statuses. mapOperation separately turns a target's operation
 * string into Lock, Unlock or Unknown.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.AccessStatusResponse

internal object AccessStatusMapper {

    /**
     * Returns null only when accessStatus is null. Null targets, or an operation with no matching
     * PendingStatus, give a null pending status, and null door or window lists become empty lists.
     */
    fun map(accessStatus: AccessStatusResponse?, targets: List<TargetResponse<AccessStatusResponse>>?): AccessStatus? {
        return accessStatus?.let {
            AccessStatus(
                carCapturedTimestamp = it.carCapturedTimestamp.mapCarCapturedTimestamp(),
                lockStatus = AccessStatus.DoorLockStatus.values().find { anum ->
                    anum.value.equals(it.doorLockStatus, ignoreCase = false)
                } ?: AccessStatus.DoorLockStatus.Invalid,
                overallStatus = AccessStatus.OverallStatus.values().find { anum ->
                    anum.value.equals(it.overallStatus, ignoreCase = false)
                } ?: AccessStatus.OverallStatus.Invalid,
                pendingStatus = targets?.lastOrNull { target ->
                    VehicleRequestStatus.progressStatuses.any { e -> e.value == target.status }
                }?.operation?.let { op ->
                    AccessStatus.PendingStatus.values().find { pendingStatus ->
                        pendingStatus.value == op
                    }
                },
                doors = it.doors?.map { bp -> mapBodyPart(bp) } ?: emptyList(),
                windows = it.windows?.map { bp -> mapBodyPart(bp) } ?: emptyList(),
            )
        }
    }

    /**
     * Unknown status strings stay in the list as Invalid rather than being dropped, so the list
     * keeps the response's length and order.
     */
    private fun mapBodyPart(bodyPart: AccessStatusResponse.BodyPart): AccessStatus.BodyPart {
        return AccessStatus.BodyPart(
            name = AccessStatus.Location.values().find {
                it.value.equals(bodyPart.name, ignoreCase = false)
            } ?: AccessStatus.Location.Invalid,
            statusList = bodyPart.statusList?.map { status ->
                AccessStatus.Status.values().find { st ->
                    st.value.equals(status, ignoreCase = false)
                } ?: AccessStatus.Status.Invalid
            } ?: emptyList(),
        )
    }

    fun mapOperation(response: TargetResponse<AccessStatusResponse>): Operation {
        // Matching is exact and case-sensitive, so "Lock" maps to Unknown.
        return when (response.operation) {
            "lock" -> Operation.Lock
            "unlock" -> Operation.Unlock
            else -> Operation.Unknown
        }
    }
}
