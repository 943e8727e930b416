/*
 * Routes map taps by flag: 0 goes to the map view model, 1 to a callback provider's lambda, and
 * any other value to a producer channel.
 */
package app.coroutines6

import app.callbacks.CallbackProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.daldazo.ui.map.main.MapViewModel
import kotlinx.coroutines.channels.ProducerScope

class MapClickListener(
    private val target: Any,
    private val flag: Int
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        // target must match flag or the cast throws; flag 1 skips the call when the provider
        // returns null, and trySend never suspends.
        when (flag) {
            0 -> (target as MapViewModel).onMapPressed()
            1 -> @Suppress("UNCHECKED_CAST")
                 (target as CallbackProvider<LatLng.() -> Unit>)()?.invoke(latLng)
            else -> (target as ProducerScope<LatLng>).trySend(latLng)
        }
    }
}
