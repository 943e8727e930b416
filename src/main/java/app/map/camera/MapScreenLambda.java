/*
 * Re-runs the Map composable with the fourteen arguments captured at construction whenever it is
 * invoked with a Composer and an integer. Map takes three masks: the first two are rebuilt from
 * stored flags through updateChangedFlags, and the third is forwarded untouched.
 */
package app.map.camera;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.navigation.ui.core.map.MapController;
import technology.veltenor.cat.navigation.ui.core.map.MapState;
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState;
import technology.veltenor.cat.navigation.ui.core.map.components.MapKt;

public final class MapScreenLambda implements Function2 {
    public final MapState mapState;
    public final SearchInAreaState searchInAreaState;
    public final PaddingValues contentPadding;
    public final Function3 topContent;
    public final Function2 bottomContent;
    public final Function0 onSearchInArea;
    public final Function1 onCameraMove;
    public final Function1 onMapLoaded;
    public final Function1 onLocationChange;
    public final MapController controller;
    public final Function1 onRouteSelected;
    public final Function1 onPoiSelected;
    public final Function1 onCameraIdle;
    public final Function0 onClose;
    /**
     * flags and flags2 become Map's two converted masks, and flags3 is passed as its final
     * argument without change.
     */
    public final int flags;
    public final int flags2;
    public final int flags3;

    /**
     * The integer argument is unboxed and dropped, so only the stored masks decide what Map
     * receives.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the first mask gets bit 0 forced on before conversion. For example, stored flags of
        // 4 enter updateChangedFlags as 5, while a flags2 of 4 enters as 4.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
        // Every value is passed by position, and several share the Function1 type. The order must
        // therefore match Map's parameter list exactly, because a swapped pair would still
        // compile.
        MapKt.Map(mapState, searchInAreaState, contentPadding, topContent,  bottomContent, onSearchInArea, onCameraMove, onMapLoaded, onLocationChange, controller, onRouteSelected, onPoiSelected, onCameraIdle, onClose, composer, changedFlags, changedFlags2, flags3);
        return Unit.INSTANCE;
    }

    public MapScreenLambda(MapState mapState, SearchInAreaState searchInAreaState, PaddingValues contentPadding, Function3 topContent, Function2 bottomContent, Function0 onSearchInArea, Function1 onCameraMove, Function1 onMapLoaded, Function1 onLocationChange, MapController controller, Function1 onRouteSelected, Function1 onPoiSelected, Function1 onCameraIdle, Function0 onClose, int flags, int flags2, int flags3) {
        super();
        this.mapState = mapState;
        this.searchInAreaState = searchInAreaState;
        this.contentPadding = contentPadding;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onSearchInArea = onSearchInArea;
        this.onCameraMove = onCameraMove;
        this.onMapLoaded = onMapLoaded;
        this.onLocationChange = onLocationChange;
        this.controller = controller;
        this.onRouteSelected = onRouteSelected;
        this.onPoiSelected = onPoiSelected;
        this.onCameraIdle = onCameraIdle;
        this.onClose = onClose;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }
}
