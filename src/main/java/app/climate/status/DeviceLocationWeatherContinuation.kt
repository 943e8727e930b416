/*
 * Suspending extension that requests device-location weather status with both arguments null.
 */
package app.climate.status

import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase

suspend fun GetWeatherStatusUseCase.deviceLocationWeatherContinuation() =
    getDeviceLocationWeatherStatus(null, null)
