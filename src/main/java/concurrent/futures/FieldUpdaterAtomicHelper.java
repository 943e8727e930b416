/*
 * Performs the atomic updates an AbstractResolvableFuture needs on its value, listeners and
 * waiters fields, and on a Waiter's thread and next links. It does this through
 * AtomicReferenceFieldUpdater instances supplied by the caller. The cas methods report whether the
 * field moved from expect to update. SetFutureRunnable, for one, completes a future only when
 * casValue returns true.
 */
package concurrent.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import to.SignatureUtil;

public final class FieldUpdaterAtomicHelper extends SignatureUtil {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Parameters arrive in the order thread, next, waiters, listeners, value, which differs from
     * the field declaration order. Swapping two arguments would make each updater act on the wrong
     * field.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // to.SignatureUtil
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full fence, so other threads may observe the new
        // link slightly later than with a volatile write.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override // to.SignatureUtil
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override // to.SignatureUtil
    public final boolean casListeners(AbstractResolvableFuture future, SourceEntry expect, SourceEntry update) {
        // compareAndSet compares by reference. On failure the loop retries only while the field
        // still equals expect, so false means another thread stored a different value, and true
        // means this call made the swap.
        while (!this.listenersUpdater.compareAndSet(future, expect, update)) {
            if (this.listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override // to.SignatureUtil
    public final boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
        // Same retry rule as casListeners, applied to the future's value field.
        while (!this.valueUpdater.compareAndSet(future, expect, update)) {
            if (this.valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override // to.SignatureUtil
    public final boolean casWaiters(AbstractResolvableFuture future, Waiter expect, Waiter update) {
        while (!this.waitersUpdater.compareAndSet(future, expect, update)) {
            if (this.waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
