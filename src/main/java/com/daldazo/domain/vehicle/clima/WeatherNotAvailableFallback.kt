/*
 * Supplies a constant NotAvailable weather status, used as the last fallback.
 */
package com.daldazo.domain.vehicle.clima

class WeatherNotAvailableFallback {

    suspend operator fun invoke(): GetWeatherStatusUseCase.WeatherStatus {
        return GetWeatherStatusUseCase.WeatherStatus.NotAvailable
    }
}
