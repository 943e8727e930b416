package concurrent.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Linked node recording a thread that waits on a future.
 */
public final class Waiter {
    /**
     * SENTINEL is built with the int constructor, so it never holds a thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        // Binds the creating thread through the shared atomic helper.
        AbstractResolvableFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without binding it to the current thread.
    public Waiter(int i) {
    }
}
