/*
 * Bundles coordinates, city name and location and sync flags for a weather request.
 */
package com.daldazo.domain.models.weather

data class GetWeatherDataArgs(
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val isDeviceLocation: Boolean,
    val isSyncing: Boolean
)
