/*
 * Bundles vehicle data, a list of routes and optional user data for JSON.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompassData(
    val vehicleData: VehicleData,
    val routeData: List<RouteData>,
    val userData: UserData?
)
