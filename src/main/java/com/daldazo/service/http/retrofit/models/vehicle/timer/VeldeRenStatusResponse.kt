/*
 * Lists charging profiles with an optional in-car time; activeProfileId is read from the JSON key
 * "vehiclePositionedInProfileID".
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VeldeRenStatusResponse(
    val timeInCar: String?,
    val profiles: List<ChargingProfile>,
    @Json(name = "vehiclePositionedInProfileID")
    val activeProfileId: Int?,
)
