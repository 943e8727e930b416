package com.daldazo.service.http.marketconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Location given by its center and the north-east and south-west corners of its bounds.
 */
@JsonClass(generateAdapter = true)
data class LocationResponse(
    val center: Coordinates? = null,
    @Json(name = "northeast") val northEast: Coordinates? = null,
    @Json(name = "southwest") val southWest: Coordinates? = null
) {
    /**
     * Either coordinate stays null when its key is absent, so callers must handle partial
     * coordinates.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinates(
        val latitude: Double? = null,
        val longitude: Double? = null
    )
}
