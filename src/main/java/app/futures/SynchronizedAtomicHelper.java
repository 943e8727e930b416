/*
 * Provides the same compare-and-set operations by locking the future's own monitor instead of
 * using field updaters.
 */
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import app.concurrent.RequestSender;

public final class SynchronizedAtomicHelper extends RequestSender {
    @Override
    public final boolean casListeners(AbstractFuture future, ExecutionListener expect, ExecutionListener update) {
        // All three cas methods lock the same future, so they exclude one another. Comparison is
        // by reference, and a mismatch returns false at once, without retrying.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter node, Waiter next) {
        // These are plain assignments, but next and thread are volatile in Waiter, so the writes
        // are still visible to other threads.
        node.next = next;
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        node.thread = thread;
    }
}
