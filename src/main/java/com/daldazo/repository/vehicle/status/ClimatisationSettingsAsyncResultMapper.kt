/*
 * Builds the async result for climatisation settings by overlaying the newest in-progress request
 * onto the current settings value. The pending body comes from a settings request, or else is
 * built from a pending status request's target temperature. Each non-null field of that body
 * replaces the matching current field, and the result goes to asyncResultMapper with the IxteTec
 * group and IxteTecMapper::map.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsTargetBodyResponse

object ClimatisationSettingsAsyncResultMapper {
    fun map(
        vehicleStatus: SelectiveVehicleStatusResponse
    ): AsyncResult<ClimatisationSettings>? {

        // Only these settings requests, not the status requests, are handed on to
        // asyncResultMapper.
        val settingsRequests = vehicleStatus.climatisation?.climatisationSettings
        val settingsRequest = CommandStatusMapper.getLatestInProgressRequest(settingsRequests?.requests)
        val statusRequests = vehicleStatus.climatisation?.climatisationStatus
        // The fallback body is built positionally, so its last two arguments depend on the
        // constructor's parameter order.
        val statusRequest = CommandStatusMapper.getLatestInProgressRequest(statusRequests?.requests)
        // without a pending settings request, only the target temperature of a pending status request applies
        val pendingOperation: ClimatisationSettingsTargetBodyResponse =
            settingsRequest?.body
                ?: ClimatisationSettingsTargetBodyResponse(
                    null, null, null, null, null, null, null,
                    statusRequest?.body?.targetTemperature,
                    statusRequest?.body?.targetTemperatureUnit
                )

        // With no current value the merged value is null too. For example, a current
        // targetTemperatureC of 21 and a pending settings body holding only targetTemperature 23
        // give a merged value of 23, with every other field unchanged. With no request at all,
        // each field falls back and the merge equals the current value.
        return asyncResultMapper(
            settingsRequests?.value,
            settingsRequests?.value?.let { value ->
                value.copy(
                    windowHeatingEnabled = pendingOperation.windowHeatingEnabled
                        ?: value.windowHeatingEnabled,
                    climatisationWithoutExternalPower = pendingOperation.climatisationWithoutExternalPower
                        ?: value.climatisationWithoutExternalPower,
                    climatisationAtUnlock = pendingOperation.climatisationAtUnlock
                        ?: value.climatisationAtUnlock,
                    targetTemperatureC = pendingOperation.targetTemperature
                        ?: value.targetTemperatureC,
                    zoneFrontLeftEnabled = pendingOperation.zoneFrontLeftEnabled
                        ?: value.zoneFrontLeftEnabled,
                    zoneFrontRightEnabled = pendingOperation.zoneFrontRightEnabled
                        ?: value.zoneFrontRightEnabled,
                    zoneRearLeftEnabled = pendingOperation.zoneRearLeftEnabled
                        ?: value.zoneRearLeftEnabled,
                    zoneRearRightEnabled = pendingOperation.zoneRearRightEnabled
                        ?: value.zoneRearRightEnabled,
                    auxiliaryHeatingSettings = pendingOperation.auxiliaryHeatingSettings
                        ?: value.auxiliaryHeatingSettings,
                    activeVentilationSettings = pendingOperation.activeVentilationSettings
                        ?: value.activeVentilationSettings,
                )
            },
            settingsRequests?.requests,
            TrackingGroup.IxteTec,
            IxteTecMapper::map
        )
    }
}
