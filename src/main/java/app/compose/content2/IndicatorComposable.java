/*
 * Captures the arguments of a small number-and-color composable and replays the call when invoked
 * with a Composer and an Integer. The constructor used fixes the variant: the (int, Modifier, ...)
 * constructor sets 0 for CircledNumberIndicator, and the (Modifier, int, ...) constructor sets 1
 * for TimeRemainingCenterText.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileDefaultsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.CircledNumberIndicatorKt;

public final class IndicatorComposable implements Function2 {
    public final int variant;
    /**
     * Passed as the first argument in variant 0 and as the second in variant 1.
     */
    public final int number;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only the parameter order tells this constructor apart from the next one, so swapping the
     * number and modifier arguments changes which composable is drawn.
     */
    public IndicatorComposable(int number, Modifier modifier, long color, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.number = number;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public IndicatorComposable(Modifier modifier, int number, long color, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.number = number;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both branches cast the first argument to Composer and ignore the unboxed Integer; the lowest
     * changed-flag bit is set before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CircledNumberIndicatorKt.CircledNumberIndicator_FNF3uiM(this.number, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClimateTileDefaultsKt.TimeRemainingCenterText_FNF3uiM(this.modifier, this.number, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
