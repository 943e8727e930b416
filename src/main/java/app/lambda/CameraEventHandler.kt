/*
 * Turns a map event into a camera move. A single POI event moves to its coordinate, and centering
 * on all POIs fits the bounds held in the map state.
 */
package app.lambda

import androidx.compose.runtime.State
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.utils.Event
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

suspend fun CameraEventHandler(
    event: Event,
    controller: MapController,
    mapState: State<MapState>
) {

    // The bounds are read from mapState.value when the event is handled.
    when (event) {
        is Event.MoveCameraToPoi -> controller.moveToPoint(
            event.coordinate.toLatLng()
        )

        is Event.CenterCameraOnPois -> controller.updateCameraPosition(
            mapState.value.latLngBounds
        )
    }
}
