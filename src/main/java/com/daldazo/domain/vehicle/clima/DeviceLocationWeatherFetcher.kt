/*
 * Fetches weather for the device's location through the use case, handing it a fallback that
 * yields NotAvailable.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.repository.LocationState

class DeviceLocationWeatherFetcher(
    private val useCase: GetWeatherStatusUseCase,
    private val locationState: LocationState?
) {

    suspend operator fun invoke() =
        useCase.getDeviceLocationWeatherStatus(
            locationState = locationState,
            fallback = WeatherNotAvailableFallback()::invoke
        )
}
