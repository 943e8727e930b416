/*
 * Holds the capture timestamp, the mileage and the warning-light list, each of them optional, with
 * the mileage carried under the JSON key mileage_km.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningLightsResponse(
    val carCapturedTimestamp: String?,
    @param:Json(name = "mileage_km")
    val mileageKm: Int?,
    val warningLights: List<WarningLightResponse>?
)
