/*
 * A Callable with two modes chosen by kind. Kind 0 runs a Runnable and returns null. Any other
 * kind performs a loader's background load for a task object at background priority and, in a
 * finally block, posts the result back through the task whether the load succeeded or failed.
 */
package app.concurrent;

import android.os.Binder;
import android.os.Process;

import androidx.core.os.OperationCanceledException;

import app.loader.AsyncLoaderTask;
import app.loader.BackgroundTask;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCallable implements Callable {
public final Object target;public final int kind;public TaskCallable(Object target, int kind) {this.kind=kind;this.target=target;}@Override
    public final Object call() {
        // Kind 0 treats target as a plain Runnable; every other kind casts it to BackgroundTask
        // and AsyncLoaderTask.
        switch (kind) {case 0:((Runnable) target).run();
                return null;
default: {
        AtomicBoolean atomicBoolean = ((BackgroundTask) target).taskInvoked;
        // The task is marked as invoked before any work starts, even if the load then fails.
        atomicBoolean.set(true);
        Object obj = null;
        try {
            // 10 is Process.THREAD_PRIORITY_BACKGROUND, applied to the thread that runs this call.
            Process.setThreadPriority(10);
            try {
                obj = ((AsyncLoaderTask) target).loader.onLoadInBackground();
            } catch (OperationCanceledException e) {
                // A cancellation is only rethrown when the task was not cancelled on purpose
                if (!((AsyncLoaderTask) target).cancelled.get()) {
                    throw e;
                }
            }
            // Reached only when the load returned or its cancellation was swallowed above.
            Binder.flushPendingCommands();
        } catch (Throwable t) {
            ((BackgroundTask) target).cancelled.set(true);
            // Any failure marks the task cancelled before rethrowing; the finally block still
            // posts obj, which stays null if the load never returned.
            throw t;
        } finally {
            ((BackgroundTask) target).postResult(obj);
        }
        // Returns the same value that was just posted: the load result, or null after a swallowed
        // cancellation.
        return obj;
    }}
    }
}
