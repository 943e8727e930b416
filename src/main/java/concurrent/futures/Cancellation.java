/*
 * Records how a future was cancelled: an optional cause, and whether the cancelling call asked for
 * interruption.
 */
package concurrent.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class Cancellation {
    public static Cancellation CANCELLED;
    public static Cancellation CAUSELESS_INTERRUPTED;
    public final Throwable cause;
    public final boolean interrupted;

    static {
        // When causes are generated, both shared instances stay null and each cancellation needs
        // its own instance carrying a cause. Otherwise the two shared cause-less instances differ
        // only in the interrupted flag.
        if (AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES) {
            CANCELLED = null;
            CAUSELESS_INTERRUPTED = null;
        } else {
            CANCELLED = new Cancellation(null, false);
            CAUSELESS_INTERRUPTED = new Cancellation(null, true);
        }
    }

    public Cancellation(Throwable cause, boolean interrupted) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
