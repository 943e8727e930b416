package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonClass

/**
 * The part of a departure profile that is sent when the profile is created.
 */
@JsonClass(generateAdapter = true)
data class PartialDepartureProfile(
    val name: String,
    val climatisation: Boolean,
)
