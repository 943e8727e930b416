/*
 * Forwards each Street View camera change into a producer channel through trySend. The panorama
 * listener stays registered only while the producer is open.
 */
package app.maps.listeners

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StreetViewCameraChangeFlow(
    private val panorama: StreetViewPanorama,
) {
    suspend fun ProducerScope<StreetViewPanoramaCamera>.collectCameraChanges() {
        val listener =
            StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener { camera ->
                trySend(camera)
            }

        panorama.setOnStreetViewPanoramaCameraChangeListener(listener)
        // On close or cancellation the listener is set to null, so a later collector must register
        // its own.
        awaitClose { panorama.setOnStreetViewPanoramaCameraChangeListener(null) }
    }
}
