/*
 * Writes the single argument it receives into a mutable float state and returns Unit; every mode
 * branch does the same write.
 */
package app.slider.compose;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {

    public final int mode;
    public final MutableFloatState state;

    public FloatStateSetter(MutableFloatState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing, before the state changes.
        float floatValue = (Float) value;
        switch (mode) {
            case 0:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 1:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
