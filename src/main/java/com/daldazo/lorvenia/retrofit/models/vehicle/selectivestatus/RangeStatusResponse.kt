/*
 * Holds optional per-fuel ranges, a capture timestamp string and a total range; the JSON key
 * totalRange_km maps to totalRangeKm, and absent keys arrive as null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
