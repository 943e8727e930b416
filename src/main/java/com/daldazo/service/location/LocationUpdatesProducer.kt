/*
 * Feeds device locations into a producer scope. It first sends the last known location when that
 * task completes, or null if the task failed. It then registers for updates using
 * USER_LOCATION_REQUEST on the service's executor and suspends until the registration task
 * finishes. The scope stays open until it closes, and location updates are removed at that point.
 */
package com.daldazo.service.location

import android.annotation.SuppressLint
import android.location.Location
import com.daldazo.service.location.utils.await
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure

@SuppressLint("MissingPermission")
public class LocationUpdatesProducer(private val service: LocationService) {
    /**
     * The scope must come from a channelFlow or callbackFlow, since awaitClose suspends on its
     * channel.
     */
    public suspend operator fun invoke(scope: ProducerScope<Location?>) {
        service.getFusedLocationProviderClient()
            .lastLocation
            .addOnCompleteListener { task ->
                scope.trySend(task.takeIf { it.isSuccessful }?.result)
            }

        val locationCallback = service
            .locationCallbackFactory
            .create { locationResult ->
                scope.trySend(locationResult.lastLocation).onFailure {
                    scope.cancel()
                }
            }

        service.getFusedLocationProviderClient()
            .requestLocationUpdates(
                LocationService.USER_LOCATION_REQUEST,
                service.executorResolver(),
                locationCallback
            )
            .await()

        scope.awaitClose {
            service.getFusedLocationProviderClient().removeLocationUpdates(locationCallback)
        }
    }
}
