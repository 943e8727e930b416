/*
 * Frames a route segment by building bounds covering its points and handing them to
 * updateCameraPosition.
 */
package app.map.camera

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import technology.veltenor.cat.navigation.ui.core.map.states.RouteSegment
import technology.veltenor.cat.navigation.ui.core.map.utils.updateCameraPosition
import technology.veltenor.cat.navigation.ui.core.utils.includeAll

suspend fun RouteCameraUpdate(segment: RouteSegment, cameraState: CameraPositionState) {
    // build throws IllegalStateException if includeAll added no point, as for an empty points
    // list.
    val bounds = LatLngBounds.Builder().includeAll(segment.points).build()
    cameraState.updateCameraPosition(bounds)
}
