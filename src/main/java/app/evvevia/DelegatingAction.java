/*
 * Zero-argument callback that runs a wrapped Function0 once and returns Unit, tagged by an int
 * kind. Kinds 0 to 24, 26 to 28 and any other value call the action unconditionally; kind 25 alone
 * checks for null first and returns Unit without calling anything when the action is null. The
 * wrapped function's own result is discarded, so callers receive Unit whatever it returns.
 */
package app.evvevia;




import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    /**
     * Only kind 25 tolerates null here; with any other kind a null action throws
     * NullPointerException when invoke runs.
     */
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The switch selects only the null handling; the call made is the same for every kind, so
        // new kinds can go to the default branch unless they need the null check.
        switch (this.kind) {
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
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                // The compiled form read a top-level value here only to initialise its class; the
                // value was discarded, so the read is left out.
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                // Same as kind 14.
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
                // Copying to a local makes the null check and the call use the same reference even
                // if the field were read twice.
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                // As kind 14: the discarded class-initialising read is left out.
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Negative values and values above 28 land here and behave like the unconditional
            // cases, e.g. kind 40 calls the action directly.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
