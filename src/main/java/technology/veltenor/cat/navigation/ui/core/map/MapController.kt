/*
 * Camera control contract for the map. It exposes the Compose camera state and the current target,
 * plus point and bounds moves with default animation times of 1000 and 500 ms.
 */
package technology.veltenor.cat.navigation.ui.core.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

internal interface MapController {
    val cameraPositionState: CameraPositionState
    fun moveToPoint(point: LatLng, durationMs: Int = 1000)
    val cameraPosition: LatLng
    fun centerOnLatLngBounds(bounds: LatLngBounds, durationMs: Int = 500)
    fun updateCameraPosition(bounds: LatLngBounds)
}
