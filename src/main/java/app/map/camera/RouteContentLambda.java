/*
 * Draws the traffic points along a route whenever it is invoked with a Composer and an integer. It
 * calls trafficPois with the coroutine scope, route state and camera state captured at
 * construction. The change mask passed on is rebuilt from the stored flags with bit 0 set.
 */
package app.map.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState;

public final class RouteContentLambda implements Function2 {
    public final CoroutineScope coroutineScope;
    public final RouteState routeState;
    public final CameraPositionState cameraState;
    public final int flags;

    /**
     * Both branches make the same call, so any mode value, 0 or otherwise, gives identical output.
     */
    public final int mode;

    /**
     * The integer argument is unboxed and ignored, and only the stored flags shape the mask.
     */
    public Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer)v1;
        ((Integer)v2).intValue();
        int changedFlags = MapContentComponentKt.componentFlags;
        switch(mode) {
            case 0:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MapContentComponentKt.trafficPois(coroutineScope, routeState, cameraState, $composer, changedFlags);
                break;
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MapContentComponentKt.trafficPois(coroutineScope, routeState, cameraState, $composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public RouteContentLambda(CoroutineScope coroutineScope, RouteState routeState, CameraPositionState cameraState, int flags, int mode) {
        this.mode = mode;
        this.coroutineScope = coroutineScope;
        this.routeState = routeState;
        this.cameraState = cameraState;
        this.flags = flags;
    }
}
