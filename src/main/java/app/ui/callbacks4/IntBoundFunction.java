/*
 * Adapts a two-argument action into a one-argument function by supplying a fixed int as the second
 * argument. invoke(o) calls action(o, boundValue) with the int boxed and returns Unit whatever the
 * action returned; both kinds behave identically.
 */
package app.ui.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntBoundFunction implements Function1 {
    public final int kind;
    public final Function2 action;
    public final int boundValue;

    /**
     * The bound value comes first and the kind second; for example, (3, 0, action) binds 3.
     */
    public IntBoundFunction(int boundValue, int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
        this.boundValue = boundValue;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                action.invoke(o, boundValue);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(o, boundValue);
                return Unit.INSTANCE;
            }
        }
    }
}
