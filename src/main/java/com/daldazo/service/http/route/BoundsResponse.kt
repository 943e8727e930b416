/*
 * Holds two required corner points, northeast and southwest, of a rectangle.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundsResponse(
    val northeast: LatLngResponse,
    val southwest: LatLngResponse
)
