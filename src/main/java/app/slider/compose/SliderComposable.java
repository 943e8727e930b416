/*
 * Holds every argument of one slider composable call so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. When invoked, it rebuilds the two changed
 * masks and forwards the stored values to the slider function in the order they were captured.
 */
package app.slider.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.selection.slider.SliderColor;
import com.daldazo.ui.selection.slider.SliderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {

    public final Modifier modifier;
    public final List steps;
    public final boolean enabled;
    public final float minValue;
    public final int stepCount;
    public final float stepSize;
    public final SliderColor colors;
    public final float maxValue;
    public final float thumbSize;
    public final Function1 onValueChange;
    public final String label;
    public final boolean showLabel;
    /**
     * changedFlags and changedFlags2 are the two change masks captured with the call; flags is
     * forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;

    public SliderComposable(
            Modifier modifier,
            List steps,
            boolean enabled,
            float minValue,
            int stepCount,
            float stepSize,
            SliderColor colors,
            float maxValue,
            float thumbSize,
            Function1 onValueChange,
            String label,
            boolean showLabel,
            int changedFlags,
            int changedFlags2,
            int flags
    ) {
        this.modifier = modifier;
        this.steps = steps;
        this.enabled = enabled;
        this.minValue = minValue;
        this.stepCount = stepCount;
        this.stepSize = stepSize;
        this.colors = colors;
        this.maxValue = maxValue;
        this.thumbSize = thumbSize;
        this.onValueChange = onValueChange;
        this.label = label;
        this.showLabel = showLabel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer. The second is unboxed as an Integer, so it must
        // be non-null, but its value is not passed on.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The first mask gets its lowest bit set before updateChangedFlags processes it, while the
        // second is processed without that bit; for example, a captured first mask of 4 goes in as
        // 5.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed2 = changedFlags2;
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        SliderKt.Slider_UA8QaXw(
            modifier,
            steps,
            enabled,
            minValue,
            stepCount,
            stepSize,
            colors,
            maxValue,
            thumbSize,
            onValueChange,
            label,
            showLabel,
            composer,
            updatedChanged1,
            updatedChanged2,
            flags
        );
        return Unit.INSTANCE;
    }
}
