/*
 * Builds the charging status from a selective vehicle status response and pairs it with the
 * tracking state of charging requests. An in-progress start or stop request replaces the reported
 * charging state before ChargingStatusMapper converts the value.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

object ChargingStatusAsyncResultMapper {

    fun map(vehicleStatus: SelectiveVehicleStatusResponse): AsyncResult<ChargingStatus>? {
        val asyncStatus = getAsyncStatus(
            vehicleStatus.charging?.chargingStatus?.requests,
            TrackingGroup.Charging
        )
        // A pending start/stop request overrides the reported charging state
        val latestRequestOperationCow = CommandStatusMapper.getLatestInProgressRequest(
            vehicleStatus.charging?.chargingStatus?.requests
        )?.operation
        // Picks the operation entry that matches the in-progress request's operation. With no
        // match the state is null and the reported charging state is kept.
        val state = CommandStatusMapper.VehicleRequestOperation.values().firstOrNull {
            latestRequestOperationCow == (it as? StringValueEnum)?.value ?: latestRequestOperationCow
        }
        val chargingState = when (state) {
            CommandStatusMapper.VehicleRequestOperation.Start -> ChargingStatus.ChargingState.Charging.value
            CommandStatusMapper.VehicleRequestOperation.Stop -> ChargingStatus.ChargingState.ReadyForCharging.value
            else -> vehicleStatus.charging?.chargingStatus?.value?.chargingState
        }
        val chargeStatus = ChargingStatusMapper.map(
            vehicleStatus.charging?.chargingStatus?.value?.copy(
                chargingState = chargingState
            )
        )
        // Null when the response has no charging status value, because ChargingStatusMapper.map
        // returns null for null input. The async status is then dropped as well.
        return chargeStatus?.let { AsyncResult(it, asyncStatus) }
    }
}
