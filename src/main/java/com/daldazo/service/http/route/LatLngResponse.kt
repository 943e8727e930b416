/*
 * A coordinate pair of latitude and longitude as doubles.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLngResponse(
    val lat: Double,
    val lng: Double
)
