package app.coroutines

import com.google.android.gms.maps.GoogleMap
import com.daldazo.lib.ui.MapBehavior
import com.daldazo.lib.ui.MoveMapEvent

/**
 * Applies a value to the map: moves it for a move event, or sets the map type or the traffic layer.
 */
class MapEventHandler(val map: GoogleMap, val mode: Int) : (Any) -> Unit {
    override fun invoke(o: Any) {
        // Modes 0, 3 and any unknown mode all move the map.
        when (mode) {
            0, 3 -> {
                val event = o as MoveMapEvent
                MapBehavior.moveMap(map, event)
            }
            1 -> {
                // Mode 1 expects an Int map type.
                map.mapType = o as Int
            }
            2 -> {
                // Mode 2 expects a Boolean for the traffic layer.
                map.isTrafficEnabled = o as Boolean
            }
            else -> {
                val event = o as MoveMapEvent
                MapBehavior.moveMap(map, event)
            }
        }
    }
}
