/*
 * Emits weather statuses for the vehicle's position, falling back to the device's position. invoke
 * first hands its collector to WeatherStatusFlowCollector. It then combines the vehicle location
 * with device location states and lets VehicleLocationWeatherFetcher build a status from each
 * pair. The two public getters take an optional fallback that runs when their own source gives
 * nothing, so the vehicle and device lookups can be chained. Without a fallback the result is
 * NotAvailable.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.models.weather.GetWeatherDataArgs
import com.daldazo.domain.models.weather.WeatherData
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.LocationState
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.WeatherRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The outside temperature at the vehicle's location, or at the device's location when the vehicle
 * location is unknown and [isDeviceLocationWeatherEnabled] allows it.
 */
class GetWeatherStatusUseCase(
    private val isDeviceLocationWeatherEnabled: () -> Boolean,
    val vehicleLocationRepository: VehicleLocationRepository,
    internal val locationRepository: LocationRepository,
    private val mapRepository: MapRepository,
    val weatherRepository: WeatherRepository,
) {

    /**
     * Emits the last fetched weather first, then a fresh status on every location change.
     */
    operator fun invoke(): Flow<WeatherStatus> = flow {
        // This suspends until it finishes, before any location flow is collected, so whatever it
        // emits comes ahead of the combined statuses.
        WeatherStatusFlowCollector(this@GetWeatherStatusUseCase)(this)
        // With the setting off, flowOf(null) still gives combine one value, so vehicle locations
        // are not held back waiting for a device location.
        val locationStates: Flow<LocationState?> =
            if (isDeviceLocationWeatherEnabled()) locationRepository.requestLocationUpdates()
            else flowOf(null)
        emitAll(
            combine(vehicleLocationRepository.vehicleLocationFlow, locationStates) { vehicleLocation, locationState ->
                VehicleLocationWeatherFetcher(this@GetWeatherStatusUseCase)(vehicleLocation, locationState)
            }
        )
    }

    suspend fun getVehicleLocationWeatherStatus(
        locationStatus: AsyncResult<*>?,
        fallback: (suspend () -> WeatherStatus)? = null,
    ): WeatherStatus {
        // A null result, or a value that is not a VehicleLocation, goes straight to the fallback.
        val vehicleLocation = locationStatus?.value as? VehicleLocation
            ?: return fallback.orNotAvailable()
        // An address without a city is looked up from the coordinates, and a failed lookup gives
        // an empty city.
        val city = vehicleLocation.address?.city ?: cityAt(vehicleLocation.coordinates)
        return fetchWeather(
            coordinates = vehicleLocation.coordinates,
            city = city,
            isDeviceLocation = false,
            isSyncing = locationStatus.isSyncing,
        ) ?: fallback.orNotAvailable()
    }

    suspend fun getDeviceLocationWeatherStatus(
        locationState: LocationState?,
        fallback: (suspend () -> WeatherStatus)? = null,
    ): WeatherStatus {
        // The setting is checked again here, so a device location passed in while the setting is
        // off is ignored.
        if (!isDeviceLocationWeatherEnabled() || locationState !is LocationState.Accepted) {
            return fallback.orNotAvailable()
        }
        val coordinates = locationState.coordinates
        return fetchWeather(
            coordinates = coordinates,
            city = cityAt(coordinates),
            isDeviceLocation = true,
            isSyncing = false,
        ) ?: fallback.orNotAvailable()
    }

    /**
     * Any failure of getAddress, or a missing city, gives an empty string instead of an error.
     */
    private suspend fun cityAt(coordinates: Coordinates): String =
        runCatching { mapRepository.getAddress(coordinates).city }.getOrNull().orEmpty()

    /**
     * A failed weather request gives null, which both callers replace with their fallback.
     */
    private suspend fun fetchWeather(
        coordinates: Coordinates,
        city: String,
        isDeviceLocation: Boolean,
        isSyncing: Boolean,
    ): WeatherStatus? =
        weatherRepository.getWeatherData(
            GetWeatherDataArgs(
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                city = city,
                isDeviceLocation = isDeviceLocation,
                isSyncing = isSyncing,
            )
        ).getOrNull()?.toWeatherStatus()

    /**
     * Takes city, device flag and syncing flag from the response, not from the request arguments.
     */
    private fun WeatherData.toWeatherStatus() = WeatherStatus.Default(
        city = city,
        temperature = temperature,
        deviceLocationUsed = isDeviceLocation,
        isSyncing = isSyncing,
    )

    /**
     * Without a fallback the answer is NotAvailable; with one, the fallback's own answer is used.
     */
    private suspend fun (suspend () -> WeatherStatus)?.orNotAvailable(): WeatherStatus =
        this?.invoke() ?: WeatherStatus.NotAvailable

    sealed class WeatherStatus {
        data class Default(
            val city: String,
            val temperature: Float,
            val deviceLocationUsed: Boolean,
            val isSyncing: Boolean,
        ) : WeatherStatus()

        data object NotAvailable : WeatherStatus()
    }
}
