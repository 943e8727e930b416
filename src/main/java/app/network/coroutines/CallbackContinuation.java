/*
 * Connects an OkHttp asynchronous call to a suspended coroutine. onResponse resumes the captured
 * continuation with the Response as a success. onFailure resumes it with the IOException as a
 * failure, unless the call was canceled. invoke takes a Throwable cause and cancels the call.
 * After cancel(), isCanceled() is true, so the IOException that OkHttp then reports does not reach
 * the continuation. index is stored, but every branch behaves the same.
 */
package app.network.coroutines;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackContinuation implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuationImpl continuation;
    public final int index;

    public CallbackContinuation(Call call, CancellableContinuationImpl cancellableContinuationImpl, int i2) {
        this.index = i2;
        this.call = call;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        int index = this.index;
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        switch (index) {
            case 0:
                // The Response is passed on as is and is not closed here. Whoever resumes from the
                // continuation takes ownership of it.
                cancellableContinuationImpl.resumeWith(Result.constructor_impl(response));
                return;
            default:
                cancellableContinuationImpl.resumeWith(Result.constructor_impl(response));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                // The cause is ignored and cancel() runs for any cause. Anything cancel() throws
                // is dropped, so this handler never throws.
                Throwable it = (Throwable) p0;
                try {
                    this.call.cancel();
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) p0;
                try {
                    this.call.cancel();
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
        }
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException exception) {
        int index = this.index;
        Continuation cancellableContinuationImpl = this.continuation;
        switch (index) {
            case 0:
                // Tests the Call that OkHttp passes in, not the captured field, to decide whether
                // the failure came from cancellation.
                if (!call.isCanceled()) {
                    Result.Companion companion = Result.Companion;
                    cancellableContinuationImpl.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
                    return;
                }
                return;
            default:
                if (!call.isCanceled()) {
                    Result.Companion companion2 = Result.Companion;
                    cancellableContinuationImpl.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
                    return;
                }
                return;
        }
    }
}
