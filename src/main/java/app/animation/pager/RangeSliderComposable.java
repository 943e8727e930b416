/*
 * Captures every argument of a range-slider composable call so that Compose can call it again
 * later with a Composer. invoke forwards the stored values unchanged and in the same order, plus
 * the Composer it receives. The fields are fixed at construction, so each recomposition replays
 * the same arguments.
 */
package app.animation.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.composables.slider.RangeSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderComposable implements Function2
{

    public final Modifier modifier;

    public final float minValue;

    public final long activeColor;

    public final long inactiveColor;

    public final float thumbSize;

    public final long thumbColor;

    public final float tickSpacing;

    public final float tickOffset;

    public final float trackHeight;

    public final long disabledColor;

    public final boolean enabled;

    /**
     * Despite its name, this value is not used as a count: invoke ORs it with 1 and passes it as
     * the first changed-flags word.
     */
    public final int stepCount;

    public final int changedFlags1;

    /**
     * Passed as the last argument without going through updateChangedFlags, unlike the two flag
     * words before it.
     */
    public final int changedFlags2;


    public RangeSliderComposable(Modifier modifier, float minValue, long activeColor, long inactiveColor, float thumbSize, long thumbColor, float tickSpacing, float tickOffset, float trackHeight, long disabledColor, boolean enabled, int stepCount, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.minValue = minValue;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.thumbSize = thumbSize;
        this.thumbColor = thumbColor;
        this.tickSpacing = tickSpacing;
        this.tickOffset = tickOffset;
        this.trackHeight = trackHeight;
        this.disabledColor = disabledColor;
        this.enabled = enabled;
        this.stepCount = stepCount;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        RangeSliderKt.RangeSlider_Z1KtgUQ(this.modifier, this.minValue, this.activeColor, this.inactiveColor, this.thumbSize, this.thumbColor, this.tickSpacing, this.tickOffset, this.trackHeight, this.disabledColor, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.stepCount | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
