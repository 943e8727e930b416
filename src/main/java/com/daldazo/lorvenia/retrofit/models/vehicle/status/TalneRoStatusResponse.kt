/*
 * Holds a nullable duration read from the key duration_s, a required mode string, and a required
 * nested latitude and longitude pair.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalneRoStatusResponse(
    @Json(name="duration_s") val durationSeconds: Int?,
    val mode: String,
    val userPosition: UserPosition
) {
    @JsonClass(generateAdapter = true)
    data class UserPosition(
        val latitude: Double,
        val longitude: Double
    )
}
