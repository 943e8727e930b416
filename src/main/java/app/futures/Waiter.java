/*
 * Node in a future's stack of blocked threads. The no-argument constructor records the calling
 * thread through the active atomic helper, while the int constructor builds the thread-less
 * sentinel.
 */
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class Waiter {
    public static final Waiter sentinel;
    public volatile Waiter next;
    public volatile Thread thread;

    static {
        Waiter waiter = new Waiter(0);
        sentinel = waiter;
    }

    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
