/*
 * Draws one kind of point-of-interest layer on the map, chosen by the mode given at construction,
 * whenever it is invoked with a Composer and an integer. Every layer receives the same map state,
 * camera state and selection callback. Each also gets a change mask rebuilt from the stored flags
 * with bit 0 set.
 */
package app.map.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.map.MapState;
import technology.veltenor.cat.navigation.ui.core.map.components.ChargingPoisKt;
import technology.veltenor.cat.navigation.ui.core.map.components.FuelStationPoisKt;
import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.navigation.ui.core.map.components.ParkingPoisKt;
import technology.veltenor.cat.navigation.ui.core.map.components.SearchPoisKt;

public final class PoiLayerLambda implements Function2 {
    public final MapState mapState;
    public final CameraPositionState cameraState;
    public final Function1 onPoiSelected;
    /**
     * Change mask from the original call. The integer passed to invoke is unboxed and ignored in
     * favour of this.
     */
    public final int flags;

    /**
     * 0 gives charging points, 1 fuel stations, 2 vehicle points and 3 parking. Any other value,
     * such as 4 or -1, falls through to the search-results layer.
     */
    public final int mode;


    @Override
    public Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer)v1;
        ((Integer)v2).intValue();
        int changedFlags;
        switch(mode) {
            case 0:
                // For example, stored flags of 2 enter updateChangedFlags as 3, and the same
                // conversion is used in every case.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChargingPoisKt.ChargingPois(mapState, cameraState, onPoiSelected, $composer, changedFlags);
                break;
            case 1:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FuelStationPoisKt.FuelStationPois(mapState, cameraState, onPoiSelected, $composer, changedFlags);
                break;
            case 2:
                changedFlags = MapContentComponentKt.componentFlags;
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MapContentComponentKt.vehiclePois(mapState, cameraState, onPoiSelected, $composer, changedFlags);
                break;
            case 3:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ParkingPoisKt.ParkingPois(mapState, cameraState, onPoiSelected, $composer, changedFlags);
                break;

            // An unknown mode still draws search results rather than failing.
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchPoisKt.SearchPois(mapState, cameraState, onPoiSelected, $composer, changedFlags);
                break;
        }

        return Unit.INSTANCE;
    }

    public PoiLayerLambda(MapState mapState, CameraPositionState cameraState, Function1 onPoiSelected, int flags, int mode) {
        this.mode = mode;
        this.mapState = mapState;
        this.cameraState = cameraState;
        this.onPoiSelected = onPoiSelected;
        this.flags = flags;
    }
}
