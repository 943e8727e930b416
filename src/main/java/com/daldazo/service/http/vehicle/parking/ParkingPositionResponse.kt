package com.daldazo.service.http.vehicle.parking

import com.squareup.moshi.JsonClass

/**
 * The vehicle's parking position; every field may be missing.
 */
@JsonClass(generateAdapter = true)
data class ParkingPositionResponse(
    val carCapturedTimestamp: String?,
    val lat: Double?,
    val lon: Double?,
)
