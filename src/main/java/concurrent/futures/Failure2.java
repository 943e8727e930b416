/*
 * Wraps the Throwable that ends a future in failure; FAILURE is a shared instance built at class
 * load.
 */
package concurrent.futures;

import app.collect.views.LogMessageLambda;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class Failure2 {
    public static final Failure2 FAILURE = new Failure2(new LogMessageLambda("Failure occurred while trying to finish a future.", 1));
    public final Throwable cause;

    public Failure2(Throwable cause) {
        boolean generateCancellationCauses = AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES;
        // Calling getClass() on a null cause throws NullPointerException, so a Failure2 never
        // holds a null cause.
        cause.getClass();
        this.cause = cause;
    }
}
