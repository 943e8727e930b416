/*
 * Wraps the throwable that completed a future exceptionally.
 */
package app.futures;

import app.collect.views.LogMessageLambda;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class FutureFailure {
    public static final FutureFailure failure;
    public final Throwable exception;

    static {
        // Shared failure instance. Its exception is a LogMessageLambda, which the constructor's
        // parameter type requires to be a Throwable.
        FutureFailure futureFailure = new FutureFailure(new LogMessageLambda("Failure occurred while trying to finish a future.", 5));
        failure = futureFailure;
    }

    public FutureFailure(Throwable throwable) {
        boolean generateCancellationCauses = AbstractFuture.GENERATE_CANCELLATION_CAUSES;
        // getClass() on a null throwable throws NullPointerException, so exception is never null.
        throwable.getClass();
        this.exception = throwable;
    }
}
