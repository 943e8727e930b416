/*
 * Groups the charging-related sections of a selective status response, each wrapped in the
 * two-argument SelectiveStatusResponse, with several using EmptyBody as the second argument. Every
 * property is nullable and has no default, so the generated adapter leaves a section null when its
 * key is missing or JSON null. chargingCareSettings is marked deprecated in favor of another field
 * but is still part of the model.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.BatteryStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ChargingStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.PlugStatusResponse

@JsonClass(generateAdapter = true)
data class ChargingResponse(
    val batteryStatus: SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>?,
    val chargeMode: SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>?,
    @Deprecated("We are not using this field anymore. SelectiveStatus.batterChargingCare should be used instead")
    val chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>?,
    val chargingSettings: SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>?,
    val chargingStatus: SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>?,
    val plugStatus: SelectiveStatusResponse<PlugStatusResponse, EmptyBody>?,
)
