package app.compose.wrappers;

import androidx.compose.material.ThresholdConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.map.filters.SwitchButtonControllerKt;
import com.daldazo.ui.map.filters.SwitchSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays a call to SwitchButtonControllerKt.SwitchSlider_14GV9ck with the modifier, slider state,
 * threshold configuration, value callback and four float values captured at construction. The
 * Integer argument to invoke is unboxed and ignored.
 */
public final class SwitchSliderLambda implements Function2 {
    public final Modifier modifier;
    public final SwitchSliderState sliderState;
    public final ThresholdConfig thresholdConfig;
    public final Function1 onValueChange;
    public final float minValue;
    public final float maxValue;
    public final float stepSize;
    public final float value;
    /**
     * Despite its name this mask is sent first to SwitchSlider_14GV9ck, after its lowest bit is
     * set and it passes through updateChangedFlags.
     */
    public final int changed2;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The four floats reach the call in the same order they were given to the constructor.
        SwitchButtonControllerKt.SwitchSlider_14GV9ck(
                this.modifier,
                this.sliderState,
                this.thresholdConfig,
                this.onValueChange,
                this.minValue,
                this.maxValue,
                this.stepSize,
                this.value,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1),
                this.changed
        );
        return Unit.INSTANCE;
    }

    /**
     * The float parameters fill minValue, maxValue, stepSize and value in order, and n goes to
     * changed2 while n2 goes to changed.
     */
    public SwitchSliderLambda(Modifier modifier, SwitchSliderState switchSliderState, ThresholdConfig thresholdConfig, Function1 function1, float f, float f2, float f3, float f4, int n, int n2) {
        this.modifier = modifier;
        this.sliderState = switchSliderState;
        this.thresholdConfig = thresholdConfig;
        this.onValueChange = function1;
        this.minValue = f;
        this.maxValue = f2;
        this.stepSize = f3;
        this.value = f4;
        this.changed2 = n;
        this.changed = n2;
    }
}
