/*
 * Turns selective-status responses for climatisation and window heating into domain models, where
 * a still-running command request overrides what the car last reported. Both mappers match the
 * latest in-progress request's operation against VehicleRequestOperation and use the reported
 * value only when the match is neither Start nor Stop, while mapAsyncStatus adds the async status
 * of the same requests.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.ClimatisationStatusTargetBodyResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.EmptyBody
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.WindowHeatingStatusListResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationStatusResponse
import timber.log.Timber

object ClimaStatusMapper {
    fun map(response: SelectiveStatusResponse<ClimatisationStatusResponse, ClimatisationStatusTargetBodyResponse>?): ClimatisationStatus? {
        if (response == null) return null

        val carCapturedTimestamp = response.value?.carCapturedTimestamp.mapCarCapturedTimestamp()
        val remainingTime = response.value?.remainingClimatisationTime

        // Only the newest in-progress request counts, and firstOrNull checks constants in
        // declaration order, so the first constant that matches decides.
        val operation = CommandStatusMapper.getLatestInProgressRequest(response.requests)?.operation
        // an enum constant without a string value matches any operation
        val requestOperation = CommandStatusMapper.VehicleRequestOperation.values().firstOrNull {
            ((it as? StringValueEnum)?.value ?: operation) == operation
        }
        // A pending Start shows PendingOn and a pending Stop shows Off before the car confirms
        // them; anything else uses the reported state.
        val state = when(requestOperation) {
            CommandStatusMapper.VehicleRequestOperation.Start -> ClimatisationStatus.ClimatisationState.PendingOn
            CommandStatusMapper.VehicleRequestOperation.Stop -> ClimatisationStatus.ClimatisationState.Off
            else -> {
                val stateValue = response.value?.state
                // The state string must equal a constant's value exactly, case included, so a null
                // state, an unknown one or one in a different case gives Invalid.
                ClimatisationStatus.ClimatisationState.values().firstOrNull {
                    (it as? StringValueEnum)?.value?.equals(stateValue, ignoreCase = false) ?: false
                } ?: ClimatisationStatus.ClimatisationState.Invalid
            }
        }

        return ClimatisationStatus(carCapturedTimestamp, remainingTime, state)
    }

    fun mapAsyncStatus(
        response: SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>?,
        trackingGroup: TrackingGroup
    ): AsyncResult<WindowHeatingStatus>? {
        val asyncStatus = getAsyncStatus(response?.requests, trackingGroup)
        val data = mapWindowHeatingStatus(response)
        // When the window-heating result is null, the whole answer is null and the computed async
        // status is dropped.
        return data?.let {
            AsyncResult(data, asyncStatus)
        }
    }

    fun mapWindowHeatingStatus(response: SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>?): WindowHeatingStatus? {
        val value = response?.value?.windowHeatingStatus
        val operation = CommandStatusMapper.getLatestInProgressRequest(response?.requests)?.operation
        // an enum constant without a string value matches any operation
        val requestOperation = CommandStatusMapper.VehicleRequestOperation.values().firstOrNull {
            ((it as? StringValueEnum)?.value ?: operation) == operation
        }
        // This is null only when there is no pending Start or Stop and the response has no window
        // list, and then the method returns null.
        val enabled = when(requestOperation) {
            CommandStatusMapper.VehicleRequestOperation.Start -> true
            CommandStatusMapper.VehicleRequestOperation.Stop -> false
            else -> {
                // The result is true if any window reports "on", and an empty list gives false.
                // Because any stops at the first "on", ["off", "on", "x"] gives true with no log,
                // while ["off", "x"] logs "x" and gives false.
                value?.any {
                    when(val status = it.windowHeatingState) {
                        "on" -> true
                        "off" -> false
                        else -> {
                            Timber.e(IllegalArgumentException("Unknown window heating status: $status"))
                            false
                        }
                    }
                }
            }
        }
        return enabled?.let { WindowHeatingStatus(it) }
    }
}
