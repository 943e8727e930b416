/*
 * Binds a RowScope and a change mask to a selector and, on invoke, draws one row element into the
 * given Composer. Selector 0 draws the session id sheet title, 1 a chevron, and 2 or any other
 * value a shimmer tile. The only state passed on is the scope and the mask, which is the stored
 * flags with bit 0 set after updateChangedFlags.
 */
package app.compose.lambdas3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;

import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabSkeletonViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowScopeLambda implements Function2 {
    public final RowScope scope;
    public final int flags;
    // picks which row composable is rendered
    public final int selector;

    public RowScopeLambda(RowScope scope, int flags, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit;
        RowScope rowScope = this.scope;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = this.flags;
        switch (this.selector) {
            case 0:
                int stable = VolkswagenSessionIdBottomSheetKt.stable;
                VolkswagenSessionIdBottomSheetKt.titleText(rowScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                ImageTileLKt.chevron(rowScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            // Case 2 and default make the same call, so selector 2 and, for example, 7 draw an
            // identical shimmer tile.
            case 2:
                VehicleTabSkeletonViewKt.shimmerTile(rowScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                VehicleTabSkeletonViewKt.shimmerTile(rowScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
