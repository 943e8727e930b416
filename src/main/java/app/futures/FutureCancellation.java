/*
 * Records whether a future was cancelled, together with an optional cause.
 */
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class FutureCancellation {
    public static FutureCancellation notCancelled;
    public static FutureCancellation causelessCancelled;
    public final boolean cancelled;
    public final Throwable cause;

    static {
        // When cancellation causes are generated, both shared instances stay null, so each
        // cancellation must build its own instance. Otherwise two causeless singletons are created
        // once and reused.
        if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
            notCancelled = null;
            causelessCancelled = null;
        } else {
            notCancelled = new FutureCancellation(null, false);
            causelessCancelled = new FutureCancellation(null, true);
        }
    }

    public FutureCancellation(Throwable cause, boolean cancelled) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
