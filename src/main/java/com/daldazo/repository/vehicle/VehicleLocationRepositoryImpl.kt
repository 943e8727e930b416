/*
 * Keeps the selected vehicle's parking location in a state flow backed by a cache, and refreshes
 * it from the vehicle service. The state is seeded from the cache on construction.
 * refreshVehicleLocation marks it Syncing, fetches the position for the current VIN, geocodes the
 * coordinates and writes the mapped result to both cache and state, or marks the kept value as
 * Error. vehicleLocationFlow follows VIN changes and drops a location stored for another VIN
 * before re-emitting the shared state.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.analytics.ErrorEvent
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.read
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.vehicle.VehicleService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The location is read from the cache under this key at construction and written back under it on
 * every update.
 */
const val KEY_VEHICLE_LOCATION = "VehicleLocation"

// A 404 is handled like a 204: there is no parking position for the vehicle.
private fun NetworkResponse.ApiError.is204(): Boolean = code == 404 || code == 204

class VehicleLocationRepositoryImpl(
    private val vehicleService: VehicleService,
    private val selectedVehicleVinStore: Store<String?>,
    private val serializer: Serializer<VehicleLocation?>,
    private val cacheStorage: CacheStorage,
    private val coroutineScope: CoroutineScope,
    private val mapper: VehicleLocationMapper,
    private val addressMapper: AddressMapper,
    private val geocoder: suspend (latitude: Double, longitude: Double) -> GeocoderAddress,
    private val analyticsRepository: AnalyticsRepository,
) : VehicleLocationRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    override val vehicleLocationFlow: Flow<AsyncResult<VehicleLocation>?> by lazy {
        // Each new non-null VIN first drops a cached location that belongs to another VIN, then
        // the shared state is re-emitted; a state without a location is emitted as null.
        selectedVehicleVinStore.asFlow()
            .filterNotNull()
            .onEach { clearCacheIfNeeded(it) }
            .flatMapLatest { locationStateFlow.map { state -> state.value?.let { AsyncResult(it, state.status) } } }
    }

    /**
     * The flow and refresh share this state; its value is null when nothing is cached or the last
     * result had no position, while its status changes separately.
     */
    private val locationStateFlow = MutableStateFlow(
        AsyncResult.default(cacheStorage.read(KEY_VEHICLE_LOCATION, serializer))
    )

    internal suspend fun clearCacheIfNeeded(vin: String) {
        val cachedVin = locationStateFlow.value.value?.vin
        // Nothing is cleared when no location is cached or it already belongs to this VIN; for
        // example, cached "A" with "B" selected clears, while cached "A" with "A" selected keeps
        // it.
        if (cachedVin == null || cachedVin == vin) {
            return
        }
        Timber.d("VIN changed, clearing vehicle location cache")
        // Going through updateSuccess resets the cache entry and the state together.
        updateSuccess(null)
    }

    private suspend fun updateSuccess(location: VehicleLocation?): Result<Unit> {
        // The cache is written before the state is published, and null is serialized too, so
        // clearing also overwrites the stored entry.
        cacheStorage.write(KEY_VEHICLE_LOCATION, serializer.serialize(location))
        locationStateFlow.value = AsyncResult.default(location)
        return Result.success(Unit)
    }

    private suspend fun geocodeAddress(lat: Double, lon: Double): Address =
        addressMapper.map(geocoder(lat, lon))

    private fun handleError(response: NetworkResponse<Any>): Result<Unit> {
        // The last known location is kept and only the status changes.
        locationStateFlow.value = locationStateFlow.value.copy(status = AsyncResult.Status.Error)
        return with(NetworkResponseExtension) { response.toResultError() }
    }

    override suspend fun refreshVehicleLocation(): Result<Unit> {
        // Without a selected VIN the call fails before the status becomes Syncing, leaving the
        // state untouched.
        val vin = selectedVehicleVinStore.current ?: return Result.failure("No VIN selected")
        locationStateFlow.value = locationStateFlow.value.copy(status = AsyncResult.Status.Syncing)

        return when (val response = vehicleService.getParkingPosition(vin)) {
            is NetworkResponse.Success -> {
                analyticsRepository.trackEvent(ErrorEvent("successful", "vehicleLocation"))
                val location = response.value.data
                // A missing coordinate or capture timestamp counts as no position: the cache is
                // cleared and the call still succeeds.
                if (location.lon == null || location.lat == null || location.carCapturedTimestamp == null) {
                    updateSuccess(null)
                } else {
                    val address = geocodeAddress(location.lat!!, location.lon!!)
                    val vehicleLocation =
                        mapper.map(vin, address, response.value)
                    updateSuccess(vehicleLocation)
                }
            }

            is NetworkResponse.ApiError -> {
                // The code is tracked even for 404 and 204, which then count as a successful empty
                // result.
                analyticsRepository.trackEvent(ErrorEvent(response.code.toString(), "vehicleLocation"))
                if (response.is204()) {
                    updateSuccess(null)
                } else {
                    handleError(response)
                }
            }

            is NetworkResponse.NetworkError -> {
                analyticsRepository.trackEvent(ErrorEvent("network_error", "vehicleLocation"))
                handleError(response)
            }

            else -> {
                // Any other response type is tracked as unknown and handled as a failure.
                analyticsRepository.trackEvent(ErrorEvent("unknown_error", "vehicleLocation"))
                handleError(response)
            }
        }

    }
}
