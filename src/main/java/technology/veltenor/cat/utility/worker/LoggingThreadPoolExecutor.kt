package technology.veltenor.cat.utility.worker

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.logger.NamedThreadFactory
import technology.veltenor.cat.utility.extensions.MODULE_NAME

/**
 * Instance of [ThreadPoolExecutor] which adds logging capabilities.
 *
 * @property worker The worker that owns this executor.
 * @param corePoolSize The core thread pool size.
 * @param maximumPoolSize The maximum thread pool size.
 * @param keepAliveTime Keep alive duration when threads are scaled down.
 * @param keepAliveTimeUnit Keep alive time unit when threads are scaled down.
 * @param workQueue Work queue for job scheduling.
 * @param threadPrefix Thread prefix name.
 */
internal class LoggingThreadPoolExecutor(
    private val worker: ThreadPoolExecutorWorker,
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    keepAliveTimeUnit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    threadPrefix: String,
) : ThreadPoolExecutor(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        keepAliveTimeUnit,
        workQueue,
        NamedThreadFactory(threadPrefix),
    ) {
    /**
     * Runs on the pool thread that executed r, after r returns or throws.
     */
    public override fun afterExecute(
        r: Runnable,
        t: Throwable?,
    ) {
        super.afterExecute(r, t)

        // t is non-null only for tasks that threw directly. submit wraps tasks in a Future that
        // captures exceptions, so their failures surface through get below.
        if (t != null) {
            L.w(MODULE_NAME, t) {
                "Worker failed to run $r"
            }

            worker.delegate?.runnableFailed(r, t)
        } else if (r is Future<*> && r.isDone) {
            // Read before the entry is removed at the end. The result is null if stop already
            // cleared the map, which prevents a second report.
            val runnable = worker.runnableTasks[r]

            try {
                // The future is done, so get returns at once. It throws ExecutionException for a
                // failed task and CancellationException for a cancelled one; the wrapper, not its
                // cause, is passed on.
                r.get()
            } catch (e: InterruptedException) {
                // Restores the interrupt flag that catching cleared.
                Thread.currentThread().interrupt()
            } catch (e: Exception) {
                L.w(MODULE_NAME, e) {
                    "Worker failed to run $runnable"
                }

                if (runnable != null) {
                    worker.delegate?.runnableFailed(runnable, e)
                }
            }
        }

        // Futures are removed by key. Other runnables are removed by scanning for a matching
        // value.
        if (r is Future<*>) {
            worker.runnableTasks.remove(r)
        } else {
            worker.runnableTasks
                .filter { it.value == r }
                .forEach { entry ->
                    worker.runnableTasks.remove(entry.key)
                }
        }
    }
}
