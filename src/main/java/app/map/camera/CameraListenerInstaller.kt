/*
 * Installs a camera-move-started listener and an idle listener that reports the visible region;
 * both share positionRef, which the idle reporter compares against the settled camera position.
 */
package app.map.camera

import app.bluetooth.CallbackDispatcher
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapController

internal suspend fun CameraListenerInstaller(
    map: GoogleMap,
    positionRef: Ref.ObjectRef<CameraPosition?>,
    controller: MapController,
    onRegionChanged: (Coordinate, Coordinate, Coordinate) -> Unit
) {
    // Each setter replaces any earlier listener of that kind, so calling this again swaps both
    // listeners.
    map.setOnCameraMoveStartedListener(CallbackDispatcher(positionRef, map, 8))

    map.setOnCameraIdleListener(
        VisibleRegionReporter(
            map, positionRef, controller,
            onRegionChanged
        )
    )
}
