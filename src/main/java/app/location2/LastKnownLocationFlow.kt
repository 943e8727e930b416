/*
 * Streams device coordinates into a producer channel. When a location permission is granted, it
 * sends the fused client's last known location, then requests periodic high-accuracy updates and
 * keeps the channel open until the collector cancels.
 */
package app.location2

import android.Manifest
import android.content.pm.PackageManager
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProviderImpl

internal class LastKnownLocationFlow(
    private val provider: DeviceLocationProviderImpl
) {

    suspend operator fun invoke(
        producer: ProducerScope<Coordinate>
    ) {
        // Forwards every location update into the producer
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result may carry no last location, and in that case nothing is sent.
                result.lastLocation?.let { location ->
                    producer.trySend(
                        Coordinate(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
            }
        }

        // Either fine or coarse permission is enough, and with neither granted nothing is
        // requested and the flow only waits for close.
        if (
            provider.context.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||

            provider.context.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The 5000L is the desired update interval in milliseconds, and
            // GRANULARITY_PERMISSION_LEVEL lets the delivered precision follow whichever
            // permission was granted, so coarse-only grants still work.
            val request =
                LocationRequest
                    .Builder(
                        LocationRequest.PRIORITY_HIGH_ACCURACY,
                        5000L
                    )
                    .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    .build()

            // The await suspends until the cached-location task completes, and a null result means
            // no location is known yet, so nothing is sent.
            provider
                .fusedLocationClient
                .lastLocation
                .await()
                ?.let { location ->
                    producer.trySend(
                        Coordinate(
                            location.latitude,
                            location.longitude
                        )
                    )
                }

            // Callbacks run on an executor built from the provider's dispatcher, and await only
            // waits for the request to be registered, not for a location.
            provider
                .fusedLocationClient
                .requestLocationUpdates(
                    request,
                    provider
                        .dispatcher
                        .asExecutor(),
                    callback
                )
                .await()
        }

        // When the flow closes, the location updates requested above are removed.
        producer.awaitClose { provider.fusedLocationClient.removeLocationUpdates(callback) }
    }
}
