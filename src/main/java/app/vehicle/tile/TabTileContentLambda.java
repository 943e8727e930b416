/*
 * Restart lambda for one DefaultTile call. It keeps every argument that call received and, when
 * Compose re-runs the scope, calls DefaultTile again with them and the composer it is handed.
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
import kotlin.jvm.functions.Function3;

public final class TabTileContentLambda implements Function2 {
    public final float $cornerRadius;
    public final Function2 $content;
    public final boolean $enabled;
    public final Function3 $icon;
    public final Modifier $iconPadding;
    public final Function0 $onClick;
    public final long $tileHeight;
    public final int $$changed;
    /**
     * Bitmask of the parameters the caller left at their default values, forwarded unchanged.
     */
    public final int $$default;

    public TabTileContentLambda(Modifier modifier, Function3 icon, long tileHeight, float cornerRadius, boolean enabled, Function0 onClick, Function2 content, int changed, int defaults) {
        // The modifier argument is stored here and becomes DefaultTile's first argument.
        this.$iconPadding = modifier;
        this.$icon = icon;
        this.$tileHeight = tileHeight;
        this.$cornerRadius = cornerRadius;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProvidableCompositionLocal tileColorsLocal = VehicleTabTileKt.LocalVehicleTabTileColors;
        // OR-ing 1 into the captured flags forces the replayed call to execute instead of
        // skipping. The changedArg unboxed above is not read further, but a non-Integer there
        // throws.
        VehicleTabTileKt.DefaultTile(this.$iconPadding, this.$icon, this.$tileHeight, this.$cornerRadius, this.$enabled, this.$onClick, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
