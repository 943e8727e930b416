/*
 * A latitude and longitude pair that Moshi maps to and from JSON.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesData(val lat: Double, val lng: Double)
