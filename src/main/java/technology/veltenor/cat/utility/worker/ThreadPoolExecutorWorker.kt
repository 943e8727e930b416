package technology.veltenor.cat.utility.worker

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * Implementation of [Worker] which uses a [LoggingThreadPoolExecutor] to execute jobs.
 *
 * @param corePoolSize The core thread pool size.
 * @param maximumPoolSize The maximum thread pool size.
 * @param keepAliveTime Keep alive duration when threads are scaled down.
 * @param keepAliveTimeUnit Keep alive time unit when threads are scaled down.
 * @param workQueue Work queue for job scheduling.
 * @param threadPrefix Thread prefix name.
 */
class ThreadPoolExecutorWorker(
    val corePoolSize: Int = 1,
    val maximumPoolSize: Int = 25,
    val keepAliveTime: Long = 60,
    val keepAliveTimeUnit: TimeUnit = TimeUnit.SECONDS,
    val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(),
    val threadPrefix: String = "FWWorker",
) : Worker {
    override var delegate: Worker.Delegate? = null
    /**
     * Starts at 1, so thread names run #1, #2, and so on.
     */
    private val threadCounter = AtomicInteger(1)
    private val executor =
        LoggingThreadPoolExecutor(
            worker = this,
            corePoolSize = corePoolSize,
            maximumPoolSize = maximumPoolSize,
            keepAliveTime = keepAliveTime,
            keepAliveTimeUnit = keepAliveTimeUnit,
            workQueue = workQueue,
            threadPrefix = threadPrefix,
        )
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * Maps each executor Future to the caller's runnable, so failures are reported with the
     * caller's object. Entries are removed in afterExecute or cleared in stop.
     */
    internal val runnableTasks = ConcurrentHashMap<Future<*>, Runnable>()

    override fun run(runnable: Runnable) {
        val futureTask = FutureTask<Any?>(runnable, null)
        runnableTasks[futureTask] = runnable
        try {
            executor.execute(futureTask)
        } catch (e: RejectedExecutionException) {
            // Not accepted, so not tracked; the caller sees the rejection as it did with submit.
            runnableTasks.remove(futureTask)
            throw e
        }
    }

    override fun runDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable,
    ) {
        // The thread is not started here; the executor runs its body.
        val thread =
            kotlin.concurrent.thread(
                start = false,
                name = "ThreadPoolExecutorWorker#${threadCounter.getAndIncrement()}",
            ) {
                // The delay is waited out on the scheduler, so no pool thread is held during it.
                runnable.run()
            }

        val futureTask = FutureTask<Any?>(thread, null)
        runnableTasks[futureTask] = runnable
        try {
            scheduler.schedule(Runnable {
                try {
                    executor.execute(futureTask)
                } catch (e: RejectedExecutionException) {
                    // Rejected after its delay: reported once instead of vanishing silently.
                    if (runnableTasks.remove(futureTask) != null) delegate?.runnableFailed(runnable, e)
                }
            }, delay, timeUnit)
        } catch (e: RejectedExecutionException) {
            runnableTasks.remove(futureTask)
            throw e
        }
    }

    override fun stop(immediately: Boolean) {
        // Delayed jobs not yet handed to the executor are dropped and reported below.
        scheduler.shutdownNow()
        // shutdownNow interrupts running jobs and drops queued ones. shutdown lets both finish.
        if (immediately) {
            executor.shutdownNow()
        } else {
            executor.shutdown()
        }

        // Snapshot before clearing. Every job still tracked is reported with a
        // CancellationException, whether or not the executor still runs it.
        val runnables = runnableTasks.values.toList()

        runnableTasks.clear()

        runnables.forEach {
            delegate?.runnableFailed(
                it,
                CancellationException("Worker is being shutdown"),
            )
        }
    }
}
