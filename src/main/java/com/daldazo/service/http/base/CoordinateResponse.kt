package com.daldazo.service.http.base

import com.squareup.moshi.JsonClass

/**
 * A position in degrees.
 */
@JsonClass(generateAdapter = true)
data class CoordinateResponse(
    val latitude: Double,
    val longitude: Double,
)
