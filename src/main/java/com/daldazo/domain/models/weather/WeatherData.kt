/*
 * Serializable weather result holding city, temperature and the same location and sync flags.
 */
package com.daldazo.domain.models.weather

import kotlinx.serialization.Serializable

@Serializable
data class WeatherData(
    val city: String,
    val temperature: Float,
    val isDeviceLocation: Boolean,
    val isSyncing: Boolean
)
