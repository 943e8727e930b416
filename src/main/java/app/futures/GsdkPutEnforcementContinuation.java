/*
 * Runnable that copies a source future's outcome into a target AbstractFuture once it runs, but
 * only while the target still holds this continuation as its value.
 */
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class GsdkPutEnforcementContinuation implements Runnable {
    public final AbstractFuture future;
    public final ListenableFuture source;

    public GsdkPutEnforcementContinuation(AbstractFuture future, ListenableFuture delegate) {
        this.future = future;
        this.source = delegate;
    }

    @Override
    public final void run() {
        // If the target was cancelled or otherwise completed in the meantime, its value is no
        // longer this object and the run does nothing.
        if (future.value == this) {
            Object value = AbstractFuture.getFutureValue(source);
            // Only the thread whose CAS succeeds calls complete, so the target is finished at most
            // once.
            if (AbstractFuture.ATOMIC_HELPER.casValue(future, this, value)) {
                AbstractFuture.complete(future);
            }
        }
    }
}
