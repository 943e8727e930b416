/*
 * Draws a route polyline through drawRoutePolyline whenever it is invoked with a Composer and an
 * integer. It passes the polylines, tint, elevation, colour, opacity, radius, visibility and click
 * callback captured at construction.
 */
package app.map.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;

public final class RouteOverlayLambda implements Function2 {

    public final List polylines;
    public final long tint;
    public final float elevation;
    public final Color color;
    /**
     * Opacity is a boxed Float and colour a boxed Color, so unlike the primitive fields either may
     * hold null.
     */
    public final Float opacity;
    public final float radius;
    public final boolean visible;
    public final Function0 onClick;
    public final int flags;

    public Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer)v1;
        ((Integer)v2).getClass();
        int changedFlags = MapContentComponentKt.componentFlags;
        // Bit 0 of the stored mask is set before conversion, so stored flags of 0 enter as 1.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MapContentComponentKt.drawRoutePolyline(polylines, tint, elevation, color, opacity, radius, visible, onClick, $composer, changedFlags);
        return Unit.INSTANCE;
    }

    public RouteOverlayLambda(List polylines, long tint, float elevation, Color color, Float opacity, float radius, boolean visible, Function0 onClick, int flags) {
        super();
        this.polylines = polylines;
        this.tint = tint;
        this.elevation = elevation;
        this.color = color;
        this.opacity = opacity;
        this.radius = radius;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }
}
