package com.daldazo.repository.weather

import com.daldazo.domain.models.weather.GetWeatherDataArgs
import com.daldazo.domain.models.weather.WeatherData
import com.daldazo.service.http.weather.WeatherResponse

/**
 * The weather at the place the arguments name; null when the response has no temperature.
 */
class WeatherDataMapper {

    fun map(response: WeatherResponse, args: GetWeatherDataArgs): WeatherData? =
        response.temperature?.let { temperature ->
            WeatherData(
                city = args.city,
                temperature = temperature,
                isDeviceLocation = args.isDeviceLocation,
                isSyncing = args.isSyncing,
            )
        }
}
