/*
 * Re-runs RangeGauge with ten captured values when invoked with a Composer and an Integer, and
 * always returns Unit. Unlike the other lambdas here it has no variant, so invoke takes a single
 * path. It ORs 1 into the stored changed flags, passes the result through updateChangedFlags, and
 * forwards every field in constructor order together with the default mask.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.common.resources.composables.RangeArcKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeGaugeLambda implements Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final float firstFloat;
    public final float secondFloat;
    /**
     * Forwarded boxed and never unboxed, so a null here reaches RangeGauge unchanged.
     */
    public final Float optionalFloat;
    public final int changed;
    public final int defaultMask;

    public RangeGaugeLambda(Modifier modifier, long firstLong, long secondLong, long thirdLong, long fourthLong, float firstFloat, float secondFloat, Float optionalFloat, int changed, int defaultMask) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.optionalFloat = optionalFloat;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Float optional = this.optionalFloat;
        // The argument order must match RangeGauge's parameters: the modifier, four longs, two
        // floats, the optional Float, then the composer, flags and mask.
        RangeArcKt.RangeGauge_ILivGy4(this.modifier, this.firstLong, this.secondLong, this.thirdLong, this.fourthLong, this.firstFloat, this.secondFloat, optional, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
