/*
 * Re-runs the linear progress indicator composable with the modifier and color captured at
 * construction. It passes the given Composer and the stored change flags, with their lowest bit
 * set, through updateChangedFlags. It has a single path, returns Unit and ignores invoke's second
 * argument.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;

    public ProgressIndicatorContent(Modifier modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        VWLoadingKt.VWProgressLinearIndicator_iJQMabo(this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
