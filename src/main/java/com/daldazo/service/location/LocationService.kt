/*
 * Turns the fused location provider into a Flow of LocationResult values. startLocationUpdates
 * polls the location settings on a ticker and drops repeated statuses. On each status it switches
 * through flatMapLatest to either live location updates or a single error or resolution value. A
 * status change cancels the previous inner flow, and that cancellation unregisters its location
 * callback. The fused client is created lazily on first access, while the settings client is
 * fetched again for every check.
 */
package com.daldazo.service.location

import android.Manifest
import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.daldazo.lib.flow.tickerFlow
import com.daldazo.service.location.utils.await
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Permission checks are left to callers; every flow-returning function here is annotated as
 * requiring fine location permission.
 */
@SuppressLint("MissingPermission")
internal class LocationService(
    private val locationServicesProvider: LocationServicesProvider,
    private val executorResolver: () -> Executor,
    private val locationCallbackFactory: LocationCallbackFactory
) {

    /**
     * Created on first access and then reused, so the same client instance that registers the
     * callback is the one that later removes it.
     */
    internal val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        locationServicesProvider.getFusedLocationProviderClient()
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun isGpsAvailableFlow(): Flow<Boolean> = locationServicesProvider.isGpsAvailable()

    /**
     * Starts continuous location updates.
     *
     * The flow polls the location settings; while they are enabled it emits location updates,
     * otherwise it emits the matching [LocationResult.ResolutionRequired] or [LocationResult.Error].
     * Consumers must handle cancellation to stop updates and release resources.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startLocationUpdates(): Flow<LocationResult> =
        locationSettingsFlow()
            .flatMapLatest { status ->
                when (status) {
                    // Live updates run only while Enabled holds; once a later poll yields a
                    // different status, flatMapLatest cancels this flow, which reaches awaitClose
                    // and stops the updates.
                    LocationSettingsStatus.Enabled -> {
                        locationFlow()
                    }

                    is LocationSettingsStatus.Disabled -> {
                        // Emits once and completes; the next distinct status replaces it.
                        flowOf(LocationResult.Error(status.reason))
                    }

                    is LocationSettingsStatus.ResolutionRequired -> {
                        flowOf(LocationResult.ResolutionRequired(status.resolvable))
                    }
                }
            }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    internal fun locationSettingsFlow(): Flow<LocationSettingsStatus> =
        tickerFlow(
            delayTimeMillis = LOCATION_SETTINGS_UPDATES_INTERVAL,
            initialDelayTimeMillis = LOCATION_SETTINGS_INITIAL_DELAY
        ).map {
            // Each tick runs a fresh settings check; after the 500 ms initial delay, Enabled
            // returned at every 5000 ms tick is emitted only once because of distinctUntilChanged.
            getLocationSettingsStatus()
        }.distinctUntilChanged()

    /**
     * Asks the settings client whether USER_LOCATION_REQUEST can be satisfied. Success maps to
     * Enabled. A ResolvableApiException maps to ResolutionRequired carrying that exception, and
     * any other failure maps to Disabled with the thrown value.
     */
    internal suspend fun getLocationSettingsStatus(): LocationSettingsStatus {
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(USER_LOCATION_REQUEST)
            .build()
        val settingsClient = locationServicesProvider.getSettingsClient()

        // A successful settings check means location is enabled; failures are mapped to a status.
        return runCatching { settingsClient.checkLocationSettings(locationSettingsRequest).await(ApiException::class) }
            .map { LocationSettingsStatus.Enabled }
            .recover { thr ->
                when (thr) {
                    is ResolvableApiException -> LocationSettingsStatus.ResolutionRequired(thr)
                    else -> LocationSettingsStatus.Disabled(thr)
                }
            }
            .getOrDefault(LocationSettingsStatus.Disabled(LocationDisabledException))
    }

    /**
     * Emits [LocationResult] values while location updates are active.
     *
     * Cancelling the collection of the flow stops location updates and releases resources.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    internal fun locationFlow(): Flow<LocationResult> = callbackFlow {
        // Results with no last location are dropped; trySend does not suspend, and the conflated
        // buffer means a slow collector receives only the newest fix.
        val locationCallback = locationCallbackFactory.create { result ->
            result.lastLocation?.let { trySend(LocationResult.Success(it)) }
        }
        // Register a callback for location updates.
        fusedLocationProviderClient.requestLocationUpdates(
            USER_LOCATION_REQUEST,
            executorResolver(),
            locationCallback
        ).await(ApiException::class)

        // On awaiting cancellation the updates are no longer requested
        awaitClose {
            // Runs when collection is cancelled or the channel closes, and removes the exact
            // callback instance registered above.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }.buffer(capacity = Channel.CONFLATED)

    internal companion object {

        // A high-accuracy request asking for updates every 2000 ms and accepting them as often as
        // every 1000 ms. The settings check and the update registration both use it, so they
        // describe the same request.
        internal val USER_LOCATION_REQUEST: LocationRequest = LocationRequest.Builder(LOCATION_UPDATES_INTERVAL)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setMinUpdateIntervalMillis(FASTEST_LOCATION_UPDATES_INTERVAL)
            .build()
    }
}
