/*
 * Clears Google Maps event listeners as a Kotlin no-argument function. The constructor fixes which
 * listener or group of listeners to clear, and each invoke call sets that listener to null on the
 * held map and returns Unit. Selector 0 clears all four camera listeners at once, and 1 to 18 each
 * clear a single listener. Any other value, negative ones included, clears the polyline click
 * listener.
 */
package app.maps.listeners;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapListenerReset implements Function0 {
    /**
     * Chosen once at construction, it picks the switch branch that invoke runs, so every call on
     * one instance repeats the same clearing.
     */
    public final int selector;
    public final GoogleMap map;

    public MapListenerReset(GoogleMap googleMap, int i) {
        this.selector = i;
        this.map = googleMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: selector 0 nulls the idle, move-canceled, move and move-started listeners in
        // one call, the same effect as running cases 1 through 4 together.
        switch (selector) {
            case 0:
                this.map.setOnCameraIdleListener(null);
                this.map.setOnCameraMoveCanceledListener(null);
                this.map.setOnCameraMoveListener(null);
                this.map.setOnCameraMoveStartedListener(null);
                // Every branch returns Unit.INSTANCE because Function0 must return an object; no
                // other result is produced.
                return Unit.INSTANCE;
            case 1:
                this.map.setOnCameraIdleListener(null);
                return Unit.INSTANCE;
            case 2:
                this.map.setOnCameraMoveCanceledListener(null);
                return Unit.INSTANCE;
            case 3:
                this.map.setOnCameraMoveListener(null);
                return Unit.INSTANCE;
            case 4:
                this.map.setOnCameraMoveStartedListener(null);
                return Unit.INSTANCE;
            case 5:
                this.map.setOnCircleClickListener(null);
                return Unit.INSTANCE;
            case 6:
                this.map.setOnGroundOverlayClickListener(null);
                return Unit.INSTANCE;
            case 7:
                this.map.setOnIndoorStateChangeListener(null);
                return Unit.INSTANCE;
            case 8:
                this.map.setOnInfoWindowClickListener(null);
                return Unit.INSTANCE;
            case 9:
                this.map.setOnInfoWindowCloseListener(null);
                return Unit.INSTANCE;
            case 10:
                this.map.setOnInfoWindowLongClickListener(null);
                return Unit.INSTANCE;
            case 11:
                this.map.setOnMapClickListener(null);
                return Unit.INSTANCE;
            case 12:
                this.map.setOnMapLongClickListener(null);
                return Unit.INSTANCE;
            case 13:
                this.map.setOnMarkerClickListener(null);
                return Unit.INSTANCE;
            case 14:
                this.map.setOnMarkerDragListener(null);
                return Unit.INSTANCE;
            case 15:
                this.map.setOnMyLocationButtonClickListener(null);
                return Unit.INSTANCE;
            case 16:
                this.map.setOnMyLocationClickListener(null);
                return Unit.INSTANCE;
            case 17:
                this.map.setOnPoiClickListener(null);
                return Unit.INSTANCE;
            case 18:
                this.map.setOnPolygonClickListener(null);
                return Unit.INSTANCE;
            // Catches every value not listed above, so 19, 99 or -1 all clear the polyline click
            // listener.
            default:
                this.map.setOnPolylineClickListener(null);
                return Unit.INSTANCE;
        }
    }
}
