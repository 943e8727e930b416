/*
 * Drives a Compose map camera from coordinates and bounds. The camera starts at the given
 * coordinate, or at 0,0 when none is given, with zoom 15 and no tilt or bearing. Each move
 * launches an animation on the main dispatcher, so calls return before the animation ends.
 */
package technology.veltenor.cat.navigation.ui.core.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

internal class MapControllerImpl(initialCoordinates: Coordinate?) : MapController {

    private val scope = CoroutineScope(Dispatchers.Main)
    override val cameraPositionState = CameraPositionState(
        CameraPosition(
            initialCoordinates?.let { it.toLatLng() } ?: LatLng(0.0, 0.0),
            15f,
            0f,
            0f,
        ),
    )

    /**
     * Padding 0 fits the bounds right up to the map edges.
     */
    override fun centerOnLatLngBounds(bounds: LatLngBounds, durationMs: Int) {
        scope.launch {
            cameraPositionState.animate(
                update = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    0,
                ),
                durationMs = durationMs,
            )
        }
    }

    override val cameraPosition: LatLng
        get() = cameraPositionState.position.target

    /**
     * Zoom never drops below 15. For example, a current zoom of 12 becomes 15, while 17 stays 17.
     * Tilt and bearing are reset to 0.
     */
    override fun moveToPoint(point: LatLng, durationMs: Int) {
        val target = CameraPosition(
            point,
            cameraPositionState.position.zoom.takeIf { it > 15f } ?: 15f,
            0f,
            0f,
        )
        scope.launch {
            cameraPositionState.animate(
                update = CameraUpdateFactory.newCameraPosition(target),
                durationMs = durationMs,
            )
        }
    }

    override fun updateCameraPosition(bounds: LatLngBounds) {
        // Single-point bounds have their center on the northeast corner. These go to moveToPoint,
        // which keeps zoom at 15 or more instead of fitting an empty area.
        if (bounds.center == bounds.northeast) {
            this.moveToPoint(bounds.center)
        } else {
            this.centerOnLatLngBounds(bounds)
        }
    }
}
