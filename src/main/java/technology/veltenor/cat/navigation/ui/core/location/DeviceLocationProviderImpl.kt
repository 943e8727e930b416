/*
 * Turns fused location updates into a shared state flow of coordinates. The first collector starts
 * a producer that registers for balanced-power updates every 10 seconds on the main looper. Each
 * fix passes through LastKnownLocationCallback into the flow, which keeps the newest value for
 * later readers.
 */
package technology.veltenor.cat.navigation.ui.core.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.navigation.domain.Coordinate

internal class DeviceLocationProviderImpl(
    internal val context: Context,
    internal val dispatcher: CoroutineDispatcher,
) : DeviceLocationProvider {

    internal val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * With Lazily, the producer starts on the first subscriber and then keeps running in its own
     * scope. The value stays null until the first fix arrives.
     */
    override val lastKnownLocationFlow: StateFlow<Coordinate?> = callbackFlow {
        val locationCallback = LastKnownLocationCallback(this)
        // Location updates are forwarded to the flow until collection stops
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000L).build(),
            locationCallback,
            Looper.getMainLooper(),
        )
        // This runs when the producer is cancelled and unregisters the same callback instance that
        // was registered above.
        awaitClose { fusedLocationClient.removeLocationUpdates(locationCallback) }
    }
        .stateIn(
            scope = CoroutineScope(dispatcher + Job()),
            started = SharingStarted.Lazily,
            initialValue = null,
        )
}
