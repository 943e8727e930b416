/*
 * Forwards the newest fix from each location result into the location flow's producer channel, as
 * a Coordinate.
 */
package technology.veltenor.cat.navigation.ui.core.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import technology.veltenor.cat.navigation.domain.Coordinate

internal class LastKnownLocationCallback(private val producerScope: ProducerScope<Coordinate?>) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // A result without a last location sends nothing.
        locationResult.lastLocation?.let { location ->
            val new = Coordinate(latitude = location.latitude, longitude = location.longitude)
            // trySend does not suspend inside the callback.
            producerScope.trySend(new)
        }
    }
}
