package app.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. operand is boxed, and the result must be a Number or
 * the cast throws. mode does not change the result.
 */
public final class Function1DoubleOperator implements DoubleUnaryOperator {

    public final Function1 function;
    public final int mode;

    public Function1DoubleOperator(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        switch (mode) {
            case 0:
                return ((Number) function.invoke(operand)).doubleValue();
            default:
                return ((Number) function.invoke(operand)).doubleValue();
        }
    }
}
