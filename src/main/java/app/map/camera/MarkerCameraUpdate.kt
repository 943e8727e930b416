/*
 * Frames a single marker by building bounds around its position alone.
 */
package app.map.camera

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import technology.veltenor.cat.navigation.ui.core.map.utils.updateCameraPosition

suspend fun MarkerCameraUpdate(marker: Marker, cameraState: CameraPositionState) {
    // One included point yields bounds whose corners both equal the marker position.
    val bounds = LatLngBounds.Builder().include(marker.getPosition()).build()
    cameraState.updateCameraPosition(bounds)
}
