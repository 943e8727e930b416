/*
 * Provides the same field updates as the updater-based helper, but by plain assignment. Each
 * compare-and-set runs under a lock on the future itself, so the cas calls of this helper on one
 * future are serialized with one another.
 */
package concurrent.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

import to.SignatureUtil;

public final class SynchronizedAtomicHelper extends SignatureUtil {
    @Override // to.SignatureUtil
    public final void putNext(Waiter waiter, Waiter next) {
        // These are plain writes; the Waiter fields are volatile, so the store is visible to other
        // threads.
        waiter.next = next;
    }

    @Override // to.SignatureUtil
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override // to.SignatureUtil
    public final boolean casListeners(AbstractResolvableFuture future, SourceEntry expect, SourceEntry update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override // to.SignatureUtil
    public final boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
        synchronized (future) {
            // The check uses reference identity, not equals(), matching the updater-based helper.
            // A false result leaves the field untouched.
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override // to.SignatureUtil
    public final boolean casWaiters(AbstractResolvableFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
