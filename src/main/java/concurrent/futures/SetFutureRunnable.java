/*
 * Completes an owner future with the outcome of a delegate future, while the owner's value field
 * still points at this runnable as a placeholder.
 */
package concurrent.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class SetFutureRunnable implements Runnable {
    public final ListenableFuture delegate;
    public final AbstractResolvableFuture owner;

    public SetFutureRunnable(AbstractResolvableFuture owner, ListenableFuture delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the owner's value is no longer this runnable, the owner was already settled another
        // way, and the delegate's result is dropped.
        if (this.owner.value != this) {
            return;
        }
        Object valueToSet = AbstractResolvableFuture.getFutureValue(this.delegate);
        AbstractResolvableFuture abstractResolvableFuture = this.owner;
        // The CAS from this placeholder lets only one thread install the result, and only that
        // thread calls complete().
        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(abstractResolvableFuture, this, valueToSet)) {
            AbstractResolvableFuture.complete(abstractResolvableFuture);
        }
    }
}
