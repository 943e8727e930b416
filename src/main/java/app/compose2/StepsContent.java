/*
 * Re-runs one of two step indicators, VWSteps or HorizontalListIndicator, with the modifier,
 * maximum step count and current step captured at construction. invoke forwards these values with
 * the given Composer and the stored change flags, lowest bit set and passed through
 * updateChangedFlags, and returns Unit. The second argument of invoke is not read.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWStepsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.loyalty.products.vw.component.HorizontalListIndicatorKt;

public final class StepsContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final int currentStep;
    public final int maxSteps;
    // Selects which composable this lambda renders
    public final int variant;
    public final Modifier modifier;

    /**
     * maxSteps comes before currentStep, and both are forwarded unchecked, so any rule relating
     * the two is left to the called composable.
     */
    public StepsContent(Modifier modifier, int maxSteps, int currentStep, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.maxSteps = maxSteps;
        this.currentStep = currentStep;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 0 selects VWSteps. Every other value, such as 1 or 2, selects HorizontalListIndicator.
        switch (this.variant) {
            case 0:
                VWStepsKt.VWSteps(this.modifier, this.maxSteps, this.currentStep, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                HorizontalListIndicatorKt.HorizontalListIndicator(this.modifier, this.maxSteps, this.currentStep, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
