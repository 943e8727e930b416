/*
 * Holds the shared thread pool and the state of each task: status starting as PENDING,
 * cancellation and invocation flags, and a TaskCallable wrapped in a TaskFuture. postResult wraps
 * a result in a TaskMessage and sends it to a single ResultHandler on the main looper.
 * ResultHandler later sets the status to FINISHED.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.o_2;
import androidx.loader.content.ModernAsyncTask$Status;

import app.concurrent.TaskCallable;
import app.future.TaskFuture;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of a task that runs in the background and posts its result to the main thread.
 */
public abstract class BackgroundTask {
    /**
     * Message codes that ResultHandler.handleMessage switches on.
     */
    static final int HANDLE_RESULT = 0x1;
    static final int MESSAGE_POST_PROGRESS = 0x2;

    public static final ThreadPoolExecutor threadPool;
    /**
     * Volatile so a replacement pool is seen by every thread; it starts as threadPool.
     */
    public static volatile ThreadPoolExecutor executor;

    public static ResultHandler mainHandler;
    public volatile ModernAsyncTask$Status status = ModernAsyncTask$Status.PENDING;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskInvoked = new AtomicBoolean();

    public final TaskCallable worker = new TaskCallable(this, 1);
    public final TaskFuture future = new TaskFuture(this, worker);

    // Shared pool that runs the tasks
    static {
        o_2 discardPolicy = new o_2(4);
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(10);
        // Keeps 5 core threads; once the 10-slot queue is full, extra threads are added up to 128
        // and exit after 1 second idle, and beyond that the rejection handler receives the task.
        threadPool = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, discardPolicy);
        executor = threadPool;
    }

    public final void postResult(Object result) {
        TaskMessage message = new TaskMessage(this, result);
        Handler h;
        // Locking on the class makes concurrent first posts create one shared handler instead of
        // several.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new ResultHandler(Looper.getMainLooper());
            }
            h = mainHandler;
        }
        // Sent outside the lock; the message carries the task and result to the main thread.
        h.obtainMessage(HANDLE_RESULT, message).sendToTarget();
    }
}
