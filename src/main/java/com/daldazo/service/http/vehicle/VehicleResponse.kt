/*
 * Moshi-mapped vehicle record. vin, userRole and enrollmentStatus are required non-null strings,
 * and all other fields may be null. Co-users and engine type nest as their own JSON objects.
 */
package com.daldazo.service.http.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleResponse(
    val vin: String,
    val userRole: String,
    val nickname: String?,
    val model: String?,
    val enrollmentStatus: String,
    val userRoleStatus: String?,
    val coUsers: List<VehicleCoUserResponse>?,
    val devicePlatform: String?,
    val brandCode: String?,
    val fleetVehicle: Boolean?,
    val carType: String?,
    val engineType: EngineTypeResponse?,
) {
  @JsonClass(generateAdapter = true)
  data class EngineTypeResponse(val primaryEngineType: String?, val secondaryEngineType: String?)
}
