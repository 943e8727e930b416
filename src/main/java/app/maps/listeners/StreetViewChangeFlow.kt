/*
 * Turns panorama location changes into channel elements. Because trySend does not suspend, a
 * location the channel cannot accept is lost rather than holding up the callback.
 */
package app.maps.listeners

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StreetViewChangeFlow(
    private val panorama: StreetViewPanorama,
) {
    suspend fun ProducerScope<StreetViewPanoramaLocation>.collectChanges() {
        val listener =
            StreetViewPanorama.OnStreetViewPanoramaChangeListener { location ->
                trySend(location)
            }

        panorama.setOnStreetViewPanoramaChangeListener(listener)
        // Keeps the producer running until it is closed, then detaches the listener.
        awaitClose { panorama.setOnStreetViewPanoramaChangeListener(null) }
    }
}
