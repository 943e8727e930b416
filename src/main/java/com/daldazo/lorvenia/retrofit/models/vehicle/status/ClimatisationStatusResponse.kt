/*
 * Holds a climatisation status read from JSON: a capture timestamp, remaining time and state, the
 * last two under renamed keys.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimatisationStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "remainingClimatisationTime_min")
    val remainingClimatisationTime: Int?,
    @Json(name = "climatisationState")
    val state: String?
)
