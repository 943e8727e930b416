/*
 * Holds a distance and a duration, each a text paired with an integer.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegResponse(
    val distance: KeyValueResponse,
    val duration: KeyValueResponse
)
