/*
 * Holds one latitude and longitude pair, and both values are required.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bound(
        val latitude: Double,
        val longitude: Double
)
