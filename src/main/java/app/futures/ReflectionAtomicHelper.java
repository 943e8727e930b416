/*
 * Performs the atomic field updates AbstractFuture needs, through one AtomicReferenceFieldUpdater
 * per field: the future's listeners, value and waiters, and a waiter's next and thread. The three
 * cas methods share one retry pattern. setNext and setThread use lazySet writes instead of
 * compare-and-set.
 */
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import app.concurrent.RequestSender;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends RequestSender {
    public final AtomicReferenceFieldUpdater futureListeners;
    public final AtomicReferenceFieldUpdater futureValue;
    public final AtomicReferenceFieldUpdater futureWaiters;
    public final AtomicReferenceFieldUpdater waiterNext;
    public final AtomicReferenceFieldUpdater waiterThread;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the
     * updaters as thread, next, waiters, listeners, value.
     */
    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater waiterThread, AtomicReferenceFieldUpdater waiterNext, AtomicReferenceFieldUpdater futureWaiters, AtomicReferenceFieldUpdater futureListeners, AtomicReferenceFieldUpdater futureValue) {
        this.waiterThread = waiterThread;
        this.waiterNext = waiterNext;
        this.futureWaiters = futureWaiters;
        this.futureListeners = futureListeners;
        this.futureValue = futureValue;
    }

    @Override
    public final boolean casListeners(AbstractFuture future, ExecutionListener expect, ExecutionListener update) {
        ExecutionListener expected = expect;
        ExecutionListener newValue = update;
        boolean success = false;
        AtomicReferenceFieldUpdater updater;
        // A failed compareAndSet is retried while the field still holds expected. The method
        // returns false only once the field holds some other listener head.
        do {
            updater = futureListeners;
            if (updater.compareAndSet(future, expected, newValue)) {
                success = true;
                break;
            }
        } while (updater.get(future) == expected);
        return success;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        boolean success = false;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = futureValue;
            // The comparison is by reference, so distinct but equal objects count as different.
            // For example, if the value holds continuation C, casValue(f, C, result) succeeds, and
            // any later call that expects C returns false.
            if (updater.compareAndSet(future, expect, update)) {
                success = true;
                break;
            }
        } while (updater.get(future) == expect);
        return success;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        Waiter expected = expect;
        Waiter newValue = update;
        boolean success = false;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = futureWaiters;
            // Same retry rule for the waiter stack: false means another thread has already
            // replaced the head.
            if (updater.compareAndSet(future, expected, newValue)) {
                success = true;
                break;
            }
        } while (updater.get(future) == expected);
        return success;
    }

    @Override
    public final void setNext(Waiter node, Waiter next) {
        // lazySet is an ordered write without a full fence, so other threads are only guaranteed
        // to see it after a later volatile write or CAS by this thread.
        this.waiterNext.lazySet(node, next);
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        this.waiterThread.lazySet(node, thread);
    }
}
