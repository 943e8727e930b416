/*
 * Content lambda that composes an active tab tile from the captured padding, corner radius,
 * enabled flag, click handler and content. Unlike the restart lambdas, it reads the flags Compose
 * passes in and lets the composer skip the body when allowed. While tracing is on, it brackets the
 * call with trace events.
 */
package app.vehicle.tile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabTileInnerLambda implements Function2 {
    public final float $cornerRadius;
    public final Function2 $content;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $padding;

    public TabTileInnerLambda(Modifier modifier, float cornerRadius, boolean enabled, Function0 onClick, Function2 content) {
        this.$padding = modifier;
        this.$cornerRadius = cornerRadius;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ProvidableCompositionLocal tileColorsLocal = VehicleTabTileKt.LocalVehicleTabTileColors;
        // Low two bits equal to 2 report that nothing changed. With bit 0 also clear, changed = 2
        // lets the composer skip, while changed = 3 forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1363736048, changed, -1,
                        "com.daldazo.ui.vehicle.main.composable.VehicleTabTile.<anonymous>.<anonymous>.<anonymous> (VehicleTabTile.kt:113)");
            }
            // Passes 0 as flags, so ActiveTile compares each argument itself.
            VehicleTabTileKt.ActiveTile(this.$padding, this.$cornerRadius, this.$enabled, this.$onClick, this.$content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
