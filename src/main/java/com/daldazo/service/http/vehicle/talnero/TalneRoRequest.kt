/*
 * Moshi request body pairing a mode and duration, with duration serialized under the key
 * duration_s, plus a nested UserPosition.
 */
package com.daldazo.service.http.vehicle.talnero

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalneRoRequest(
    @Json(name = "duration_s")
    val duration: Int,
    val mode: String,
    val userPosition: UserPosition,
)
