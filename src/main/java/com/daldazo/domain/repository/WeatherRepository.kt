/*
 * Fetches weather data for given args as a Result, and exposes the last fetched data as a nullable
 * value.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.weather.GetWeatherDataArgs
import com.daldazo.domain.models.weather.WeatherData

interface WeatherRepository {
    val lastFetchedWeatherData: WeatherData?
    suspend fun getWeatherData(args: GetWeatherDataArgs): Result<WeatherData>
}
