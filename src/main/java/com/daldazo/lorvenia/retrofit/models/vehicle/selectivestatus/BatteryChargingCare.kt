/*
 * Holds optional charging-care settings wrapped in a selective-status response with identical type
 * arguments.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryChargingCare(
    val chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>?
)
