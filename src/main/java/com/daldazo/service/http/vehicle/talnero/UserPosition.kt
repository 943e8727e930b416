/*
 * Latitude and longitude pair, nested in TalneRoRequest and serialized through a Moshi-generated
 * adapter.
 */
package com.daldazo.service.http.vehicle.talnero

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPosition(
    val latitude: Double,
    val longitude: Double,
)
