package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfile

/**
 * Body of the charging profile update: the one profile to change.
 */
@JsonClass(generateAdapter = true)
data class TorneToProfileRequest(
    val profile: ChargingProfile,
)
