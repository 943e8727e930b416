/*
 * Runs on the looper it is given, which is the main looper when created by postResult. Every task
 * it receives is cast to AsyncLoaderTask, so only that subclass may post through it. Both
 * HANDLE_RESULT paths count down the task's latch in a finally block, so waiting threads are
 * released even if a loader callback throws.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.CountDownLatch;

/**
 * Handler for delivering results from background threads to the main thread.
 *
 * On main thread, HANDLE_RESULT hands the result to the task's loader, either as a
 * completed load or as a cancellation.
 */
public final class ResultHandler extends Handler {
    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        TaskMessage result = (TaskMessage) message.obj;
        switch (message.what) {
            case BackgroundTask.HANDLE_RESULT:
                BackgroundTask task = result.task;
                Object data = result.args[0];
                // Cancelled tasks take this path whether or not the loader still holds them in k.
                if (task.cancelled.get()) {
                    AsyncLoaderTask loadTask = (AsyncLoaderTask) task;
                    CountDownLatch latch = loadTask.latch;
                    try {
                        AsyncTaskLoader loader = loadTask.loader;
                        loader.onCanceled(data);
                        // Loader fields are reset only when this task is still the one stored in
                        // l; for any other task only onCanceled runs.
                        if (loader.l == loadTask) {
                            loader.rollbackContentChanged();
                            // uptimeMillis is the monotonic clock since boot, so this stamp is
                            // unaffected by wall-clock changes.
                            loader.n = SystemClock.uptimeMillis();
                            loader.l = null;
                            loader.deliverCancellation();
                            loader.a();
                        }
                    } finally {
                        // In finally so a throwing onCanceled or deliverCancellation cannot leave
                        // waiters blocked.
                        latch.countDown();
                    }
                } else {
                    AsyncLoaderTask loadTask = (AsyncLoaderTask) task;
                    try {
                        AsyncTaskLoader loader = loadTask.loader;
                        if (loader.k != loadTask) {
                            // a task that is no longer current is treated as cancelled
                            loader.onCanceled(data);
                            if (loader.l == loadTask) {
                                loader.rollbackContentChanged();
                                loader.n = SystemClock.uptimeMillis();
                                loader.l = null;
                                loader.deliverCancellation();
                                loader.a();
                            }
                        } else if (loader.isAbandoned()) {
                            loader.onCanceled(data);
                        } else {
                            // Normal delivery commits the content change and clears k before
                            // deliverResult, so k is already null while the result is delivered.
                            loader.commitContentChanged();
                            loader.n = SystemClock.uptimeMillis();
                            loader.k = null;
                            loader.deliverResult(data);
                        }
                    } finally {
                        loadTask.latch.countDown();
                    }
                }
                // Reached only after one of the branches above has completed.
                task.status = ModernAsyncTask$Status.FINISHED;
                break;
            case BackgroundTask.MESSAGE_POST_PROGRESS:
                // progress updates need no handling
                break;
        }
    }
}
