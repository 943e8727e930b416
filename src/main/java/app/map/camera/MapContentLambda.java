/*
 * Calls MapContentComponent again with the map state, camera state, route options, timeout, three
 * callbacks and two offsets captured at construction, whenever it is invoked with a Composer and
 * an integer. The integer argument is unboxed and ignored. The change mask comes from the stored
 * flags instead, and defaultFlags is forwarded as it is.
 */
package app.map.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.map.MapState;
import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.navigation.ui.core.map.states.RouteOptions;

public final class MapContentLambda implements Function2 {

    public final MapState mapState;
    public final CameraPositionState cameraState;
    public final RouteOptions routeOptions;
    public final long cameraTimeoutMs;
    public final Function1 onRouteClick;
    public final Function1 onStepClick;
    public final Function1 onDismiss;
    public final long offsetX;
    public final long offsetY;
    /**
     * Change mask from the original call, reused on every invocation in place of the argument
     * passed to invoke.
     */
    public final int flags;
    public final int defaultFlags;

    public Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer)v1;
        ((Integer)v2).intValue();
        int componentFlags = MapContentComponentKt.componentFlags;
        // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags converts it.
        // For example, stored flags of 6 enter the conversion as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MapContentComponentKt.MapContentComponent_0Ljx4Qs(mapState, cameraState, routeOptions, cameraTimeoutMs, onRouteClick, onStepClick, onDismiss, offsetX, offsetY, $composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

    public MapContentLambda(MapState mapState, CameraPositionState cameraState, RouteOptions routeOptions, long cameraTimeoutMs, Function1 onRouteClick, Function1 onStepClick, Function1 onDismiss, long offsetX, long offsetY, int flags, int defaultFlags) {
        super();
        this.mapState = mapState;
        this.cameraState = cameraState;
        this.routeOptions = routeOptions;
        this.cameraTimeoutMs = cameraTimeoutMs;
        this.onRouteClick = onRouteClick;
        this.onStepClick = onStepClick;
        this.onDismiss = onDismiss;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }
}
