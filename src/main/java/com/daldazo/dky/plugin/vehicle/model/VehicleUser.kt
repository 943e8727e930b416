package com.daldazo.dky.plugin.vehicle.model

import com.squareup.moshi.JsonClass

/**
 * A user of a vehicle, as the vehicle service lists them: id and e-mail address.
 */
@JsonClass(generateAdapter = true)
data class VehicleUser(
    val userId: String,
    val email: String,
)
