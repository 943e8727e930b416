/*
 * Groups the charging-related selective status sections. Each one is wrapped in
 * SelectiveStatusResponse with two type arguments and is nullable, so a section absent from the
 * payload decodes as null. batteryStatus, calibrationStatus, chargingStatus and plugStatus pair
 * their model with EmptyBody. chargeMode, chargingCareSettings and chargingSettings repeat their
 * own model as the second argument.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.BatteryStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.CalibrationStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.PlugStatusResponse

@JsonClass(generateAdapter = true)
data class ChargingResponse(
    val batteryStatus: SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>?,
    val calibrationStatus: SelectiveStatusResponse<CalibrationStatusResponse, EmptyBody>?,
    val chargeMode: SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>?,
    @Deprecated("We are not using this field anymore. SelectiveStatus.batterChargingCare should be used instead")
    val chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>?,
    val chargingSettings: SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>?,
    val chargingStatus: SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>?,
    val plugStatus: SelectiveStatusResponse<PlugStatusResponse, EmptyBody>?,
)
