/*
 * A one-shot RunnableScheduledFuture that runs a Callable once its wall-clock target time is
 * reached and is withdrawn from its Handler when cancelled. The constructor builds a delegate
 * ListenableFuture through CallbackToFutureAdapter, and HandlerFutureResolver hands the completer
 * back into this object. get, cancel and the status queries all go to the delegate, while run
 * computes the callable and completes it. The completer reference is shared with
 * CancelHandlerTask, and whichever side takes it first decides the outcome.
 */
package app.concurrent;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class HandlerScheduledFuture implements RunnableScheduledFuture {
    /**
     * Holds the completer until run or cancellation claims it and is null afterwards, so the
     * callable runs at most once.
     */
    public final AtomicReference completer = new AtomicReference(null);
    public final Callable callable;
    public final ListenableFuture delegate;
    /**
     * Absolute target time in the same milliseconds as System.currentTimeMillis.
     */
    public final long time;

    public HandlerScheduledFuture(Handler handler, long time, Callable callable) {
        this.time = time;
        this.callable = callable;
        // getFuture calls attachCompleter during this call, so the completer field is already set
        // when the constructor returns.
        this.delegate = CallbackToFutureAdapter.getFuture(new HandlerFutureResolver(this, handler, callable));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay; for example, a future with 300 ms left sorts before one with
        // 800 ms left.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Turns negative once the target time has passed; convert truncates, so 1500 ms remaining
        // reads as 1 in TimeUnit.SECONDS.
        return timeUnit.convert(this.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Taking the completer first makes a run after cancellation, or a second run, do nothing.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.completer.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                // Any exception from the callable, checked or unchecked, fails the delegate
                // instead of escaping run.
                completer.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
