/*
 * Routes map long presses by flag: 0 goes to the map view model with the point, 1 to a callback
 * provider's lambda, and any other value to a channel.
 */
package app.coroutines6

import app.callbacks.CallbackProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.daldazo.ui.map.main.MapViewModel
import kotlinx.coroutines.channels.ProducerScope

class MapLongClickListener(
    private val target: Any,
    private val flag: Int
) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(latLng: LatLng) {
        // A target that does not match the flag makes the cast throw; trySend drops the point
        // without suspending when the channel refuses it.
        when (flag) {
            0 -> (target as MapViewModel).onMapLongPress(latLng)
            1 -> @Suppress("UNCHECKED_CAST")
                 (target as CallbackProvider<LatLng.() -> Unit>)()?.invoke(latLng)
            else -> (target as ProducerScope<LatLng>).trySend(latLng)
        }
    }
}
