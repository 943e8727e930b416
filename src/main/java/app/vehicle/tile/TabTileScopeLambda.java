/*
 * Outer content lambda of a tab tile. When the composer lets it run, it provides the captured
 * colors through the LocalVehicleTabTileColors composition local. Inside that scope it composes a
 * remembered TabTileStateContentLambda built from the captured state, padding, enabled flag,
 * corner radius, click handler and content. Code composed inside reads the colors from the local
 * instead of taking them as arguments. Otherwise it skips to the group end and keeps the earlier
 * output.
 */
package app.vehicle.tile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.main.composable.VehicleTabTileColors;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabTileScopeLambda implements Function2 {
    public final float $cornerRadius;
    public final Function2 $content;
    public final VehicleTabTileColors $colors;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $padding;
    /**
     * Forwarded to the inner lambda, and this class reads it nowhere else.
     */
    public final VehicleTabTileState $state;

    public TabTileScopeLambda(VehicleTabTileColors colors, VehicleTabTileState state, Modifier modifier, boolean enabled, float cornerRadius, Function0 onClick, Function2 content) {
        this.$colors = colors;
        this.$state = state;
        this.$padding = modifier;
        this.$enabled = enabled;
        this.$cornerRadius = cornerRadius;
        this.$onClick = onClick;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ProvidableCompositionLocal tileColorsLocal = VehicleTabTileKt.LocalVehicleTabTileColors;
        // Runs the body unless the composer may skip this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end must pair, and both run only while tracing is in progress.
                ComposerKt.traceEventStart(617525329, changed, -1,
                        "com.daldazo.ui.vehicle.main.composable.VehicleTabTile.<anonymous> (VehicleTabTile.kt:72)");
            }
            // The fixed key identifies the remembered inner lambda, so the same instance is reused
            // across recompositions while its captured values are refreshed.
            CompositionLocalKt.CompositionLocalProvider(VehicleTabTileKt.LocalVehicleTabTileColors.provides(this.$colors),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-801295087, true,
                            new TabTileStateContentLambda(this.$state, this.$padding, this.$enabled, this.$cornerRadius, this.$onClick, this.$content),
                            composer, 54), composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
