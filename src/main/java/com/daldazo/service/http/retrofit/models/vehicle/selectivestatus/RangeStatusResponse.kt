/*
 * Holds several optional range figures plus a capture timestamp, and any of them may be null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only totalRangeKm is renamed, to the JSON key totalRange_km.
 */
@JsonClass(generateAdapter = true)
data class RangeStatusResponse(
    val adBlueRange: Int?,
    val carCapturedTimestamp: String?,
    val cngRange: Int?,
    val dieselRange: Int?,
    val electricRange: Int?,
    val gasRange: Int?,
    val gasolineRange: Int?,
    val lpgRange: Int?,
    val petrolRange: Int?,
    @Json(name = "totalRange_km") val totalRangeKm: Int?
)
