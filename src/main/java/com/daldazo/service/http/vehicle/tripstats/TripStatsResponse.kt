package com.daldazo.service.http.vehicle.tripstats

import com.squareup.moshi.JsonClass

/**
 * The last trip of a vehicle: average consumptions, mileage in km and travel time in minutes.
 * Every field may be missing.
 */
@JsonClass(generateAdapter = true)
data class TripStatsResponse(
    val averageAuxConsumption: Double?,
    val averageElectricConsumption: Double?,
    val averageFuelConsumption: Double?,
    val averageGasConsumption: Double?,
    val mileageKm: Double?,
    val travelTimeInMins: Int?,
)
