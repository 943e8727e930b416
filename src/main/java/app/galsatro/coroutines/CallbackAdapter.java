/*
 * Wraps a no-argument callback so that invoking the adapter invokes it once, with kind choosing
 * the return value and whether a null callback is tolerated. Kinds 7 to 10 return Boolean.TRUE and
 * all others return Unit. Kinds 5, 12 and 13 skip a null callback, while the rest call it
 * directly.
 */
package app.galsatro.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Function0 {
    public final int kind;
    /**
     * May be null only for kinds 5, 12 and 13. Any other kind with a null action throws a
     * NullPointerException when invoked.
     */
    public final Function0 action;

    public CallbackAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each kind runs the wrapped callback; some report Boolean.TRUE instead of Unit
        switch (this.kind) {
            // Kinds 0 to 4 behave identically: they run the callback and return Unit.
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            // A null action makes this a no-op that still returns Unit.
            case 5:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds 7 to 10 run the callback and then return Boolean.TRUE, so the result reads as
            // a Boolean true rather than Unit.
            case 7:
                this.action.invoke();
                return Boolean.TRUE;
            case 8:
                this.action.invoke();
                return Boolean.TRUE;
            case 9:
                this.action.invoke();
                return Boolean.TRUE;
            case 10:
                this.action.invoke();
                return Boolean.TRUE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds 12 and 13 repeat the null-tolerant behavior of kind 5.
            case 12:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            // Kinds 14 to 28 are plain run-and-return-Unit cases like kinds 0 to 4.
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Any kind above 28 or below 0 lands here and behaves like the plain cases, including
            // throwing on a null action.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
