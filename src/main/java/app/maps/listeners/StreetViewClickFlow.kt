/*
 * Sends the orientation of each Street View panorama click into a producer channel and removes the
 * click listener when that channel closes.
 */
package app.maps.listeners

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StreetViewClickFlow(
    private val panorama: StreetViewPanorama,
) {
    suspend fun ProducerScope<StreetViewPanoramaOrientation>.collectClicks() {
        val listener =
            StreetViewPanorama.OnStreetViewPanoramaClickListener { orientation ->
                trySend(orientation)
            }

        // Setting a listener replaces any click listener already on the panorama, so only one such
        // producer can receive clicks at a time.
        panorama.setOnStreetViewPanoramaClickListener(listener)
        awaitClose { panorama.setOnStreetViewPanoramaClickListener(null) }
    }
}
