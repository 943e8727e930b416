/*
 * Carries a charging status snapshot; @Json maps keys like "chargePower_kW" to camel-case
 * properties, and every field is nullable, so any absent key simply yields null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "remainingChargingTimeToComplete_min") val remainingChargingTimeMin: Int?,
    val chargingState: String?,
    @Json(name = "chargeRate_kmph") val chargeRateKmph: Float?,
    @Json(name = "chargePower_kW") val chargePowerKw: Float?,
    val chargeMode: String?
)
