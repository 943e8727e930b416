/*
 * Restarts the basic progress indicator composable with the modifier, inverse flag, size, stroke
 * width and color it was built with. Compose calls it to recompose that single call.
 */
package app.progressindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicatorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorComposable implements Function2 {
    public final Modifier modifier;
    public final boolean inverse;
    public final float size;
    public final float strokeWidth;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public ProgressIndicatorComposable(Modifier modifier, boolean inverse, float size, float strokeWidth, long color,
            int changed, int defaultFlags) {
        this.modifier = modifier;
        this.inverse = inverse;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags come from the stored changed value with bit 0 set, then passed through
        // updateChangedFlags. The changedArg given to invoke is never read, and defaultFlags is
        // passed unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VwdProgressIndicatorsKt.VwdProgressIndicator__gZXFtk(this.modifier, this.inverse, this.size, this.strokeWidth,
                this.color, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
