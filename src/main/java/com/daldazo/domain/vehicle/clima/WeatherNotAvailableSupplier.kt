/*
 * Returns a constant NotAvailable weather status on every call.
 */
package com.daldazo.domain.vehicle.clima

class WeatherNotAvailableSupplier {

    suspend operator fun invoke(): GetWeatherStatusUseCase.WeatherStatus {
        return GetWeatherStatusUseCase.WeatherStatus.NotAvailable
    }
}
