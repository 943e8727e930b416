/*
 * Models a status reply with an optional duration in seconds, a required mode and a required
 * latitude/longitude position.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalneRoStatusResponse(
  @Json(name = "duration_s") val durationSeconds: Int?,
  val mode: String,
  val userPosition: UserPosition
) {
    @JsonClass(generateAdapter = true)
    data class UserPosition(
      val latitude: Double,
      val longitude: Double
    )
}
