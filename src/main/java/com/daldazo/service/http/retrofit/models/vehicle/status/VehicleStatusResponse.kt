/*
 * Holds the two nullable halves of a vehicle status reply: success data and error details.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleStatusResponse(
    val data: VehicleSuccessStatusResponse?,
    val error: VehicleErrorStatusResponse?
)
