/*
 * Holds the climatisation status read from JSON, with two JSON keys mapped to shorter property
 * names and every field nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimatisationStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "remainingClimatisationTime_min") val remainingClimatisationTime: Int?,
    @Json(name = "climatisationState") val state: String?
)
