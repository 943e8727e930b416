/*
 * Holds a battery reading, mapping the JSON keys currentSOC_pct and cruisingRangeElectric_km onto
 * two nullable Int properties.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "currentSOC_pct") val currentStateOfChargeCapacity: Int?,
    @Json(name = "cruisingRangeElectric_km") val remainingCruisingRange: Int?
)
