/*
 * Bridges a ValueCallback to a suspended coroutine: when the callback fires, the held continuation
 * resumes successfully with Unit.
 */
package app.session;

import android.webkit.ValueCallback;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;

public final class ContinuationValueCallback implements ValueCallback {
    public final SafeContinuation continuation;

    public ContinuationValueCallback(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The value must be a Boolean or this cast throws; the result is Unit whatever the Boolean
        // is.
        Boolean bool = (Boolean) obj;
        Result.Companion companion = Result.Companion;
        Object constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        // A SafeContinuation accepts one resume, so a second callback would throw.
        this.continuation.resumeWith(constructor_impl);
    }
}
