/*
 * Bridges a one-shot platform callback to a Kotlin coroutine: whichever of onResult or onError
 * arrives first resumes the continuation with a success or failure result. The inherited
 * AtomicBoolean is the outcome-received flag. compareAndSet flips it once and later callbacks are
 * dropped, since a continuation may be resumed only once.
 */
package app.android.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver<R> extends AtomicBoolean implements OutcomeReceiver<R, Throwable> {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(final Throwable error) {
        if (compareAndSet(false, true)) {
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(R r) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(Result.constructor_impl(r));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
