/*
 * Binds a single argument to a Function1 so it can run later as a no-argument Function0. invoke
 * calls the callback once with that argument and returns Unit, discarding the callback's own
 * result. Every kind behaves the same.
 */
package app.ui.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredArgCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object argument;

    public DeferredArgCallback(Function1 function, int i, Object o) {
        kind = i;
        callback = function;
        argument = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
