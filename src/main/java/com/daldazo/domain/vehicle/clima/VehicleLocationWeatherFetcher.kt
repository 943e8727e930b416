/*
 * Asks the use case for weather at the vehicle's location, passing a device-location fetcher as
 * fallback, which itself falls back to NotAvailable.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.repository.LocationState

class VehicleLocationWeatherFetcher(private val useCase: GetWeatherStatusUseCase) {

    suspend operator fun invoke(
        locationStatus: AsyncResult<*>?,
        locationState: LocationState?
    ) = useCase.getVehicleLocationWeatherStatus(
        locationStatus = locationStatus,
        fallback = DeviceLocationWeatherFetcher(useCase, locationState)::invoke
    )
}
