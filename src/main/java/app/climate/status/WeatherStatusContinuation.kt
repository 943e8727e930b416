/*
 * Suspending extension that calls getWeatherStatus with fixed arguments: two 0.0 values, two nulls
 * and both boolean flags false.
 */
package app.climate.status

import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase

suspend fun GetWeatherStatusUseCase.weatherStatusContinuation() =
    getWeatherStatus(
        0.0,
        0.0,
        null,
        false,
        false,
        null,
    )
