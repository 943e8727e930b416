/*
 * Restart lambda that runs ProgressLine again with the progress, modifier, inverted and enabled
 * values captured from the previous composition. The composer supplies the Composer argument; the
 * int argument is unboxed but never used.
 */
package app.progress.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.progress.ProgressLineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLineRecompose implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final boolean $inverted;
    public final Modifier $modifier;
    public final float $progress;

    public ProgressLineRecompose(float progress, Modifier modifier, boolean inverted, boolean enabled, int changed, int defaults) {
        this.$progress = progress;
        this.$modifier = modifier;
        this.$inverted = inverted;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured changed mask gets its lowest bit set before updateChangedFlags adjusts it,
        // and the default mask is passed on unchanged.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProgressLineKt.ProgressLine(this.$progress, this.$modifier, this.$inverted, this.$enabled, composer, updatedChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
