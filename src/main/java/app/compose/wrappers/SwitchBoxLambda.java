/*
 * Re-issues one of two box-scoped drawing composables of the switch control when Compose invokes
 * it with a Composer: kind 0 calls FillComposable and every other kind calls ThumbComposable, both
 * with the same captured scope, modifier, slider state, swipe state and float.
 */
package app.compose.wrappers;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.map.filters.SwitchButtonControllerKt;
import com.daldazo.ui.map.filters.SwitchSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchBoxLambda implements Function2 {
    public final int kind;
    public final BoxScope boxScope;
    public final Modifier modifier;
    public final SwitchSliderState sliderState;
    public final SwipeableState swipeState;
    /**
     * Passed as-is to both targets; this class reads no meaning from it.
     */
    public final float threshold;
    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                SwitchButtonControllerKt.ThumbComposable(
                        this.boxScope,
                        this.modifier,
                        this.sliderState,
                        this.swipeState,
                        this.threshold,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                SwitchButtonControllerKt.FillComposable(
                        this.boxScope,
                        this.modifier,
                        this.sliderState,
                        this.swipeState,
                        this.threshold,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The last int parameter becomes kind and the one before it the changed mask, so callers must
     * pass them in that order.
     */
    public SwitchBoxLambda(BoxScope boxScope, Modifier modifier, SwitchSliderState switchSliderState, SwipeableState swipeableState, float f, int n, int n2) {
        this.kind = n2;
        this.boxScope = boxScope;
        this.modifier = modifier;
        this.sliderState = switchSliderState;
        this.swipeState = swipeableState;
        this.threshold = f;
        this.changed = n;
    }
}
