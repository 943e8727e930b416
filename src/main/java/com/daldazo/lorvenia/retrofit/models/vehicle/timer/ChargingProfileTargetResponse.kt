/*
 * Wraps a single required charging profile under the JSON key profile.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingProfileTargetResponse(
    val profile: ChargingProfile
)
