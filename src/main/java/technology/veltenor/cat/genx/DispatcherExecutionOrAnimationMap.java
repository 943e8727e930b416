/*
 * Holds two long values and a target object. Depending on the variant, invoke either runs a native
 * dispatcher execution or samples an infinite-transition animation into a map from time to value.
 */
package technology.veltenor.cat.genx;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatcherExecutionOrAnimationMap implements Function0 {
    public final int variant;
    public final long firstValue;
    public final long secondValue;
    public final Object target;

    public DispatcherExecutionOrAnimationMap(int variant, long firstValue, long secondValue, Object target) {
        this.variant = variant;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long step = this.secondValue;
        long end = this.firstValue;
        switch (this.variant) {
            case 0:
                // Variant 0: the target must be a GenXDispatcherImpl. firstValue and secondValue
                // are passed in that order, and Unit is returned.
                GenXDispatcherKtKt.nativeExecute((GenXDispatcherImpl) this.target, end, step);
                return Unit.INSTANCE;
            default:
                // Any other variant: the target must be an
                // InfiniteTransition.TransitionAnimationState, or this cast throws
                // ClassCastException.
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.target;
                List list = Utils_androidKt.getIGNORE_TRANSITIONS();
                Map map = new LinkedHashMap<>();
                // Keys are times in milliseconds, and each is converted to nanoseconds before the
                // animation is sampled at that point.
                map.put(0L, transitionAnimationState.getAnimation().getValueFromNanos(Utils_androidKt.millisToNanos(0L)));
                map.put(end, transitionAnimationState.getAnimation().getValueFromNanos(Utils_androidKt.millisToNanos(end)));
                // Time 0 and the end time are always present, even when the steps do not land on
                // the end. For firstValue 100 and secondValue 30 the loop adds 0, 30, 60 and 90.
                // The key order is then 0, 100, 30, 60, 90, because putting 0 again keeps its
                // first place in the LinkedHashMap.
                for (long time = 0L; time <= end; time += step) {
                    map.put(time, transitionAnimationState.getAnimation().getValueFromNanos(Utils_androidKt.millisToNanos(time)));
                }
                return map;
        }
    }
}
