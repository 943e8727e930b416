/*
 * requestLocationUpdates maps the permission list to the fine location permission's state and
 * drops repeats of the same state. flatMapLatest then cancels the previous inner flow whenever the
 * state changes, so revoking the permission stops collecting location updates. Each successful fix
 * goes through toLocationState, which writes it to the cache, so the next time the permission is
 * granted the flow first hands out that last fix. requestPermission asks for fine and coarse
 * location together.
 */
package com.daldazo.repository.location

import android.Manifest
import android.annotation.SuppressLint
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.CacheStorageEditor
import com.daldazo.lib.storage.Serializer
import com.daldazo.service.location.LocationResult
import com.daldazo.service.location.LocationService
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.permission.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The user's location, gated by the fine location permission. The last accepted coordinates are
 * kept in the cache storage and handed out first when updates start again.
 */
internal class LocationRepositoryImpl(
    private val locationService: LocationService,
    private val permissionService: PermissionService,
    private val serializer: Serializer<Coordinates?>,
    private val storage: CacheStorage,
    private val storageEditor: CacheStorageEditor,
) : LocationRepository {

    /**
     * Follows the permission state: while it is granted, emits PermissionGranted, the cached
     * coordinates if any, and then the location updates; otherwise the state that asks for it.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(): Flow<LocationState> =
        permissionService.permissions()
            .map { permissions -> permissions.firstOrNull { it.name == Manifest.permission.ACCESS_FINE_LOCATION }?.state }
            .distinctUntilChanged()
            .flatMapLatest { state ->
                when (state) {
                    // Emits in a fixed order: the granted state, then the cached fix, then live
                    // updates.
                    PermissionState.GRANTED -> flow {
                        emit(LocationState.PermissionGranted)
                        // Null when no coordinates have been cached yet, and then nothing is
                        // emitted.
                        storageEditor.read(storage, KEY_LAST_LOCATION, serializer)?.let {
                            emit(LocationState.Accepted(it))
                        }
                        // Each result passes through toLocationState, which caches the successful
                        // ones.
                        emitAll(locationService.startLocationUpdates().map(::toLocationState))
                    }

                    // A single state is emitted, and the flow waits for the next permission
                    // change.
                    PermissionState.REQUEST_PERMISSION -> flowOf(LocationState.PermissionRequired)
                    PermissionState.SHOW_RATIONALE -> flowOf(LocationState.ShowRationale)
                    // Denied for good, or not declared at all.
                    PermissionState.DENIED, null -> flowOf(LocationState.PermissionDenied)
                }
            }

    override val isGpsAvailable: Flow<Boolean>
        @SuppressLint("MissingPermission")
        get() = locationService.isGpsAvailableFlow()

    /**
     * Asks for both location permissions, but requestLocationUpdates only follows the fine one.
     */
    override suspend fun requestPermission() {
        permissionService.request(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Only successful results are cached, so errors and resolution requests keep the last good
     * fix.
     */
    private suspend fun toLocationState(result: LocationResult): LocationState =
        when (result) {
            is LocationResult.Success -> {
                // Only latitude and longitude are kept from the location.
                val coordinates = Coordinates(result.location.latitude, result.location.longitude)
                storageEditor.write(storage, KEY_LAST_LOCATION, serializer, coordinates)
                LocationState.Accepted(coordinates)
            }

            is LocationResult.ResolutionRequired -> LocationState.ResolutionRequired(result.resolvable)
            is LocationResult.Error -> LocationState.Error(result.throwable)
        }

    private companion object {
        /**
         * The cache key shared by the read in requestLocationUpdates and the write in
         * toLocationState.
         */
        const val KEY_LAST_LOCATION = "LastUserLocation"
    }
}
