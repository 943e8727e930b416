/*
 * Builds the charge mode settings shown to the user, along with their sync status, from a
 * selective vehicle status. The charge mode requests supply both the sync status and the pending
 * request body. While syncing, the requested preferred mode is shown ahead of the value the
 * vehicle reports.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.repository.vehicle.ChargeModeSettingsMapper
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

object ChargeModeSettingsAsyncResultMapper {

    fun map(vehicleStatus: SelectiveVehicleStatusResponse): AsyncResult<ChargeModeSettings> {

        val requests = vehicleStatus.charging?.chargeMode?.requests
        val asyncStatus = getAsyncStatus(requests, TrackingGroup.ChargeMode)
        val settingsRequest = CommandStatusMapper
            .getLatestInProgressRequest(
                vehicleStatus.charging?.chargeMode?.requests,
            )?.body
        val currentSettings = vehicleStatus.charging?.chargeMode?.value

        // Example: when Syncing with a request for mode A while the vehicle still reports B, A is
        // shown. With no request body, or in any other status, B is shown.
        val chargeMode = when (asyncStatus) {
            AsyncResult.Status.Syncing -> settingsRequest?.preferredChargeMode
                ?: currentSettings?.preferredChargeMode

            else -> currentSettings?.preferredChargeMode
        }

        val settings = ChargeModeSettingsMapper.map(
            ChargeModeSettingsResponse(
                preferredChargeMode = chargeMode,
                availableElreFen = currentSettings?.availableElreFen
            )
        )
        return AsyncResult(value = settings, status = asyncStatus)
    }
}
