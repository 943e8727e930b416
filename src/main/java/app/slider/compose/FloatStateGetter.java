/*
 * Supplies the current value of a mutable float state as a boxed Float through a no-argument
 * function. All six branches of the mode switch read the same state in the same way, so the mode
 * never changes the result.
 */
package app.slider.compose;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {

    public final int mode;
    public final MutableFloatState state;

    public FloatStateGetter(MutableFloatState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return state.getFloatValue();
            case 1:
                return state.getFloatValue();
            case 2:
                return state.getFloatValue();
            case 3:
                return state.getFloatValue();
            case 4:
                return state.getFloatValue();
            default:
                return state.getFloatValue();
        }
    }
}
