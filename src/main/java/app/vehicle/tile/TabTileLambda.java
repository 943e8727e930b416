/*
 * Restart lambda for one ActiveTile call. It holds that call's arguments and, when Compose re-runs
 * the scope, calls ActiveTile again with them and the composer it is given.
 */
package app.vehicle.tile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabTileLambda implements Function2 {
    public final float $cornerRadius;
    public final Function2 $content;
    public final boolean $isActive;
    public final Function0 $onClick;
    public final Modifier $padding;
    public final int $$changed;

    public TabTileLambda(Modifier modifier, float cornerRadius, boolean isActive, Function0 onClick, Function2 content, int changed) {
        this.$padding = modifier;
        this.$cornerRadius = cornerRadius;
        // isActive fills ActiveTile's third slot, the one TabTileInnerLambda fills with its
        // enabled flag.
        this.$isActive = isActive;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProvidableCompositionLocal tileColorsLocal = VehicleTabTileKt.LocalVehicleTabTileColors;
        // Setting bit 0 of the captured flags forces this replay to execute. Unlike
        // TabTileContentLambda, no defaults mask follows, since ActiveTile receives only the flags
        // int after the composer.
        VehicleTabTileKt.ActiveTile(this.$padding, this.$cornerRadius, this.$isActive, this.$onClick, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
