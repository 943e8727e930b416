/*
 * Wraps one required charging profile under the JSON key profile.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingProfileTargetResponse(
    val profile: ChargingProfile
)
