/*
 * Request body that carries a vehicle's new name under the JSON key nickname.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleNameUpdateRequest(
    @Json(name = "nickname")
    val vehicleName: String,
)
