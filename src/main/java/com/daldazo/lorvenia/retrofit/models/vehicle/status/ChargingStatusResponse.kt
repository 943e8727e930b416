/*
 * Holds the current charging state decoded from JSON, with @Json mapping suffixed wire keys like
 * "chargePower_kW" to Kotlin names; every field is nullable.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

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
