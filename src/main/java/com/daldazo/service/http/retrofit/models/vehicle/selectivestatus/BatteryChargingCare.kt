/*
 * Holds an optional selective status for charging care settings, typed with
 * ChargingCareSettingsResponse twice.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryChargingCare(
    val chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse,
        ChargingCareSettingsResponse>?,
)
