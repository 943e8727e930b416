/*
 * Battery reading parsed from JSON; the @Json names map the keys currentSOC_pct and
 * cruisingRangeElectric_km onto longer property names, all nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "currentSOC_pct") val currentStateOfChargeCapacity: Int?,
    @Json(name = "cruisingRangeElectric_km") val remainingCruisingRange: Int?,
)
