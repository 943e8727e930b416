package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfile

/**
 * Charging timer profiles with the vehicle's time and the id of the active profile.
 */
@JsonClass(generateAdapter = true)
data class ChargingTimersProfileResponse(
    val activeProfileId: Int?,
    val timeInCar: String?,
    val profiles: List<ChargingProfile>?,
)
