/*
 * Replays a call to SwitchSwipeable, supplying the captured box scope, swipe state, slider state,
 * threshold configuration and four floats together with the Composer that Compose passes to
 * invoke. The Integer argument is unboxed and discarded.
 */
package app.compose.wrappers;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.ThresholdConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.map.filters.SwitchButtonControllerKt;
import com.daldazo.ui.map.filters.SwitchSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchSwipeLambda implements Function2 {
    public final BoxScope boxScope;
    public final SwipeableState swipeState;
    public final float startOffset;
    public final float endOffset;
    public final SwitchSliderState sliderState;
    public final ThresholdConfig thresholdConfig;
    public final float fromFraction;
    public final float toFraction;
    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The floats are passed as startOffset and endOffset, then the slider state and threshold
        // configuration, then fromFraction and toFraction, matching the constructor's parameter
        // order f, f2, f3, f4.
        SwitchButtonControllerKt.SwitchSwipeable(
                this.boxScope,
                this.swipeState,
                this.startOffset,
                this.endOffset,
                this.sliderState,
                this.thresholdConfig,
                this.fromFraction,
                this.toFraction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument in order with no checks; null references are kept as given.
     */
    public SwitchSwipeLambda(BoxScope boxScope, SwipeableState swipeableState, float f, float f2, SwitchSliderState switchSliderState, ThresholdConfig thresholdConfig, float f3, float f4, int n) {
        this.boxScope = boxScope;
        this.swipeState = swipeableState;
        this.startOffset = f;
        this.endOffset = f2;
        this.sliderState = switchSliderState;
        this.thresholdConfig = thresholdConfig;
        this.fromFraction = f3;
        this.toFraction = f4;
        this.changed = n;
    }
}
