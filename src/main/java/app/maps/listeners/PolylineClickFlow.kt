/*
 * Feeds polyline clicks on a GoogleMap into a producer channel. It uses trySend, so the map
 * callback never suspends, and a click the channel cannot take is dropped.
 */
package app.maps.listeners

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polyline
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PolylineClickFlow(
    private val map: GoogleMap,
) {
    suspend fun ProducerScope<Polyline>.collectPolylineClicks() {
        val listener =
            GoogleMap.OnPolylineClickListener { polyline ->
                trySend(polyline)
            }

        map.setOnPolylineClickListener(listener)
        // Suspends until the channel is closed or the producer is cancelled, then removes the
        // map's listener.
        awaitClose { map.setOnPolylineClickListener(null) }
    }
}
