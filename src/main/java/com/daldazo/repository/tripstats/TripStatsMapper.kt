package com.daldazo.repository.tripstats

import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.tripstats.TripStats
import com.daldazo.service.http.vehicle.tripstats.TripStatsResponse

/**
 * Maps the trip statistics of the vehicle service to the domain's; the mileage becomes a distance.
 */
class TripStatsMapper {

    fun map(response: TripStatsResponse): TripStats =
        TripStats(
            averageAuxConsumption = response.averageAuxConsumption,
            averageElectricConsumption = response.averageElectricConsumption,
            averageFuelConsumption = response.averageFuelConsumption,
            averageGasConsumption = response.averageGasConsumption,
            mileageKm = Distance.fromKm(response.mileageKm),
            travelTimeInMins = response.travelTimeInMins,
        )
}
