/*
 * Runs mobile-key work on a single worker thread and routes failures of finished tasks to the
 * callback that owns them. callbacks maps each callback to the Future of its task. afterExecute
 * finds the entry whose Future is the finished task, removes it, and draws out any exception the
 * task threw. That exception then goes to manager.c with the owning callback, or, if no owner is
 * found, to L.e with an ExecutionFailedMessage.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.logger.NamedThreadFactory;
import de.ixmevex.mobilekey.MobileKeyCallback;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MobileKeyThreadPoolExecutor extends ThreadPoolExecutor {

    public final ConcurrentHashMap<MobileKeyCallback, Future<?>> callbacks = new ConcurrentHashMap<>();
    public final MobileKeySecureElementsManager manager;

    public MobileKeyThreadPoolExecutor(MobileKeySecureElementsManager manager) {
        // A core and maximum size of 1 with an unbounded queue means tasks run one at a time, in
        // submission order. The keep-alive of 0 does not apply to the core thread.
        super(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory("MobileKey", 5));
        this.manager = manager;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        ConcurrentHashMap<MobileKeyCallback, Future<?>> callbacks = this.callbacks;
        super.afterExecute(runnable, throwable);
        MobileKeyCallback ownerCallback = null;
        // Tasks passed in through submit arrive as a Future that keeps its own exception, so the
        // throwable argument stays null for them and the failure has to be read from the Future.
        if (runnable instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) runnable;
                // Find the callback registered for the finished task.
                Iterator<MobileKeyCallback> iterator = callbacks.keySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    MobileKeyCallback potential = iterator.next();
                    Future<?> entry = callbacks.get(potential);
                    // Compared by identity, so only the exact Future stored in the map matches.
                    if (entry == future) {
                        ownerCallback = potential;
                        break;
                    }
                }
                if (ownerCallback != null) {
                    callbacks.remove(ownerCallback);
                }
                // Surfaces an exception thrown inside the task.
                future.get(1L, TimeUnit.NANOSECONDS);
            } catch (Exception e) {
                throwable = e;
            }
        }
        if (throwable != null) {
            if (ownerCallback != null) {
                manager.c(ownerCallback, throwable);
            } else {
                L.e(MobileKeySecureElementsManager.b, throwable, new ExecutionFailedMessage(this, runnable));
            }
        }
    }
}
