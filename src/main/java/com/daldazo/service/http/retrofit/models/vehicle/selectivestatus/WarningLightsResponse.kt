/*
 * Holds the warning-light snapshot: when it was captured, the mileage read from the JSON key
 * mileage_km, and a list of lights. All three may be null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningLightsResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "mileage_km") val mileageKm: Int?,
    val warningLights: List<WarningLightResponse>?
)
