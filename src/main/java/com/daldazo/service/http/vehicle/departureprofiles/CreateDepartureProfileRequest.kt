package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonClass

/**
 * Body of the call that creates a departure profile.
 */
@JsonClass(generateAdapter = true)
data class CreateDepartureProfileRequest(
    val profile: PartialDepartureProfile,
)
