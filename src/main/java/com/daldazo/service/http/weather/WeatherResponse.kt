package com.daldazo.service.http.weather

import com.squareup.moshi.JsonClass

/**
 * The outside temperature in degrees Celsius, or null when the service has none.
 */
@JsonClass(generateAdapter = true)
data class WeatherResponse(
    val temperature: Float?,
)
