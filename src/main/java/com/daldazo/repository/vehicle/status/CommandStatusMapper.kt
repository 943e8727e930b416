package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.domain.models.vehicle.status.RequestStatus
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse

/**
 * Maps the requests the vehicle status reports for one of its parts. A status matching no
 * [VehicleRequestStatus] counts as finished and failed.
 */
object CommandStatusMapper {

    /**
     * The operation string a pending request carries when it starts or stops something.
     */
    enum class VehicleRequestOperation(override val value: String) : StringValueEnum {
        Start("start"),
        Stop("stop"),
    }

    /**
     * A null list gives a status without requests, which counts as finished. [operationMapper]
     * tells what each request does; without it the operation is [Operation.Unknown].
     */
    fun <T> map(
        targets: List<TargetResponse<T>>?,
        trackingGroup: TrackingGroup,
        operationMapper: (TargetResponse<T>) -> Operation = ::mapDefaultOperation,
    ): RequestStatus = RequestStatus(
        requests = targets.orEmpty().map { target ->
            val status = VehicleRequestStatus.entries.find { it.value == target.status }
            SingleRequestStatus(
                isFinished = status?.isProgress != true,
                isError = status?.isError ?: true,
                operation = operationMapper(target),
                status = target.status,
                errorGroup = target.group,
                requestId = target.requestId,
                trackingGroup = trackingGroup,
            )
        },
    )

    /** The operation of a request whose part gives no mapper of its own: unknown. */
    fun mapDefaultOperation(@Suppress("UNUSED_PARAMETER") target: TargetResponse<*>): Operation = Operation.Unknown

    /**
     * The last request in the list that is still in progress, or null when none is.
     */
    fun <T> getLatestInProgressRequest(requests: List<TargetResponse<T>>?): TargetResponse<T>? =
        requests?.lastOrNull { request ->
            VehicleRequestStatus.progressStatuses.any { it.value == request.status }
        }
}
