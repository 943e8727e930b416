/*
 * Holds a trip's average consumptions, mileage and travel time in minutes; any value may be null.
 */
package com.daldazo.domain.tripstats

import com.daldazo.domain.models.base.Distance

data class TripStats(
    val averageAuxConsumption: Double?,
    val averageElectricConsumption: Double?,
    val averageFuelConsumption: Double?,
    val averageGasConsumption: Double?,
    val mileageKm: Distance?,
    val travelTimeInMins: Int?
)
