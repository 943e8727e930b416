/*
 * Runs a stored no-argument function and converts its result according to a fixed integer index,
 * so one class can serve call sites that expect different return shapes. The index and action are
 * set once in the constructor and never change. On each call the switch picks a branch, invokes
 * the action exactly once, and returns Unit, the action's own Map, or a boxed Float.
 */
package app.chiplayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    /**
     * Fixed branch selector; values 0–28 are listed, and any other value, including negatives,
     * takes the default branch.
     */
    public final int index;
    /**
     * Invoked once per invoke call on every branch, so any side effects it has happen on each
     * call.
     */
    public final Function0 action;

    public SwitchedFunction0(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    // Every index runs the action; 5 returns its map and 8 to 11 its float, the rest return Unit.
    @Override
    public final Object invoke() {
        // Cases that return Unit still call the action first, so its side effects are kept and
        // only its result is thrown away.
        switch (this.index) {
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
            case 5:
                // A result that is not a Map fails here with ClassCastException; a null result
                // passes the cast and is returned as null.
                return (Map) this.action.invoke();
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                // Any Number is accepted and narrowed with floatValue, so an Integer 3 becomes
                // 3.0f and a Double 0.1 becomes the nearest float; a null result throws
                // NullPointerException.
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
            case 9:
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
            case 10:
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
            case 11:
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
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
            // Behaves like the Unit cases, so an index beyond 28 still runs the action.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
