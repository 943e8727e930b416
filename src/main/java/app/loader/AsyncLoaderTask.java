/*
 * Couples a BackgroundTask with the AsyncTaskLoader it serves. ResultHandler counts down the
 * task's one-count latch once the result has been handled. The scheduled flag is cleared whenever
 * run executes.
 */
package app.loader;

import androidx.loader.content.AsyncTaskLoader;

import java.util.concurrent.CountDownLatch;

// Task that runs the pending work of its loader.
public final class AsyncLoaderTask extends app.loader.BackgroundTask implements Runnable {
    public final AsyncTaskLoader loader;
    /**
     * Starts at 1, so one countDown in ResultHandler releases every waiter.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean scheduled;

    public AsyncLoaderTask(AsyncTaskLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        // Cleared before calling into the loader, so the flag is already false while that call
        // runs.
        scheduled = false;
        loader.a();
    }
}
