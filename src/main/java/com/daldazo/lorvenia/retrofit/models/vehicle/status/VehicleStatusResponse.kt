/*
 * Wraps a vehicle status reply whose data and error parts may each be absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleStatusResponse(
    val data: VehicleSuccessStatusResponse?,
    val error: VehicleErrorStatusResponse?
)
