/*
 * Once the camera settles, sends the visible region's center, northeast and southwest corners to
 * the callback, reading the region from the controller's camera state rather than the GoogleMap.
 */
package app.map.camera

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.utils.toCoordinate

internal class VisibleRegionReporter(
    private val map: GoogleMap,
    private val lastBounds: Ref.ObjectRef<CameraPosition?>,
    private val controller: MapController,
    private val onRegionChanged: (Coordinate, Coordinate, Coordinate) -> Unit
) : GoogleMap.OnCameraIdleListener {

    /**
     * CameraPosition compares target, zoom, tilt and bearing by value; a null holder always
     * differs, so the region is reported.
     */
    override fun onCameraIdle() {
        // Report only when the camera ended somewhere other than the recorded position
        if (map.cameraPosition != lastBounds.element) {
            // A null projection or visible region skips the callback.
            val bounds = controller.cameraPositionState.projection?.visibleRegion?.latLngBounds

            bounds?.let { boundsContent ->
                val center = boundsContent.center.toCoordinate()
                val northEast = boundsContent.northeast.toCoordinate()
                val southWest = boundsContent.southwest.toCoordinate()

                onRegionChanged(center, northEast, southWest)
            }
        }
    }
}
