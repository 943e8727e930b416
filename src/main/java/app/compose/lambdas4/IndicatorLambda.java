/*
 * Re-runs one of three composables with arguments captured at construction, as a Function2 taking
 * a Composer and an Integer. The variant field picks NoDataArc, CircularProgressIndicator or
 * Separator. Each call gets the stored modifier, long and float, the default mask, and the stored
 * changed flags with 1 ORed in and passed through updateChangedFlags. invoke always returns Unit.
 */
package app.compose.lambdas4;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.profile.main.compose.ProfileMenuKt;
import com.daldazo.lorvenia.common.resources.composables.RangeArcKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    /**
     * 0 picks NoDataArc, 1 picks CircularProgressIndicator, and any other value picks Separator.
     */
    public final int variant;
    public final Modifier modifier;
    public final long longValue;
    public final float floatValue;
    /**
     * invoke ORs in 1 before calling updateChangedFlags, so a stored 4 is passed as
     * updateChangedFlags(5).
     */
    public final int changed;
    public final int defaultMask;

    /**
     * Fixes variant at 2, which invoke handles in its default branch by drawing Separator.
     */
    public IndicatorLambda(float floatValue, int changed, int defaultMask, long longValue, Modifier modifier) {
        this.variant = 2;
        this.modifier = modifier;
        this.floatValue = floatValue;
        this.longValue = longValue;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        float floatValue = this.floatValue;
        int defaultMask = this.defaultMask;
        long longValue = this.longValue;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RangeArcKt.NoDataArc_3IgeMak(this.modifier, longValue, floatValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                // value is unused; the read only touches the class
                float indicatorConstant = ProgressIndicatorKt.a;
                ProgressIndicatorKt.CircularProgressIndicator_aM_cp0Q(modifier, longValue, floatValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Separator takes the float before the long, unlike the other two calls.
                ProfileMenuKt.Separator_9IZ8Weo(this.modifier, floatValue, longValue, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores variant as given; every value other than 0 and 1 draws Separator.
     */
    public IndicatorLambda(float floatValue, int changed, int defaultMask, int variant, long longValue, Modifier modifier) {
        this.variant = variant;
        this.longValue = longValue;
        this.modifier = modifier;
        this.floatValue = floatValue;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
