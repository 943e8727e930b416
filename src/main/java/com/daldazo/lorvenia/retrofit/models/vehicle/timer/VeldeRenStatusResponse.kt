/*
 * Charging-profile status: optional in-car time, a required profile list and an optional id read
 * from vehiclePositionedInProfileID.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VeldeRenStatusResponse(
    val timeInCar: String?,
    val profiles: List<ChargingProfile>,
    @Json(name = "vehiclePositionedInProfileID")
    val activeProfileId: Int?
)
