/*
 * Holds the parsed light report: an optional capture timestamp and a nullable list of name and
 * status string pairs, any of which may be null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightsStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "lights")
    val lights: List<LightResponse>?,
) {

    @JsonClass(generateAdapter = true)
    data class LightResponse(
        @Json(name = "name")
        val name: String?,
        @Json(name = "status")
        val status: String?,
    )
}
