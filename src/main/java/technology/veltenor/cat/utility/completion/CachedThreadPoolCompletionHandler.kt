package technology.veltenor.cat.utility.completion

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.executors.PrintOnExceptionCachedThreadPoolExecutor
import technology.veltenor.cat.utility.extensions.MODULE_NAME

/**
 * A class extending CompletionHandler that manages a Cached Thread Pool Executor.
 *
 * @property executor The underlying Thread Pool Executor used for task execution.
 * @property fallbackCompletionHandler An optional fallback completion handler error handling.
 */
internal class CachedThreadPoolCompletionHandler(
    private val executor: ThreadPoolExecutor = PrintOnExceptionCachedThreadPoolExecutor(),
    private val fallbackCompletionHandler: CompletionHandler?
) : CompletionHandler {

    /**
     * Starts at 1, so delayed tasks are named CTPCHDelayedThread#1, #2, and so on.
     */
    private val threadCounter: AtomicInteger = AtomicInteger(1)


    /**
     * Secondary constructor for creating a CachedThreadPoolCompletionHandler with the provided threadNamePrefix and corePoolSize.
     *
     * @param threadNamePrefix The prefix to use in the name of threads created by the executor.
     * @param corePoolSize The core pool size for the Thread Pool Executor.
     * @param fallbackCompletionHandler An optional fallback completion handler to handle errors.
     */
    constructor(
        threadNamePrefix: String = "FW",
        corePoolSize: Int = 0,
        fallbackCompletionHandler: CompletionHandler? = null
    ) : this(
        executor = PrintOnExceptionCachedThreadPoolExecutor(threadNamePrefix, corePoolSize),
        fallbackCompletionHandler = fallbackCompletionHandler
    )

    /**
     * Secondary constructor for creating a CachedThreadPoolCompletionHandler with the provided threadFactory and corePoolSize.
     *
     * @param threadFactory The factory for creating threads.
     * @param corePoolSize The core pool size for the Thread Pool Executor.
     * @param fallbackCompletionHandler An optional fallback completion handler to handle errors.
     */
    constructor(
        threadFactory: ThreadFactory,
        corePoolSize: Int = 0,
        fallbackCompletionHandler: CompletionHandler? = null
    ) : this(
        executor = PrintOnExceptionCachedThreadPoolExecutor(threadFactory, corePoolSize),
        fallbackCompletionHandler = fallbackCompletionHandler
    )

    /**
     * Posts a [Runnable] to the executor.
     */
    override fun post(runnable: Runnable) {
        // Both a shut-down executor and a rejected submit route the runnable to
        // fallbackCompletionHandler. When that is null, postWithCompletionHandler sends it to
        // MainThreadCompletionHandler.
        if (!executor.isShutdown) {
            try {
                // The Future returned by submit is discarded.
                executor.submit(runnable)
            } catch (exception: RejectedExecutionException) {
                L.e(MODULE_NAME, exception) {
                    "Cached Thread Pool Completion Handler > Could not submit task to Executor!"
                }
                postWithCompletionHandler(fallbackCompletionHandler, runnable)
            }
        } else {
            L.e(MODULE_NAME) { "Cached Thread Pool Completion Handler > Executor has been already shutdown!" }
            postWithCompletionHandler(fallbackCompletionHandler, runnable)
        }
    }

    /**
     * Posts a [Runnable] to the executor with a specified delay.
     *
     * This is done by wrapping the provided [runnable] in a block that first waits for the delay,
     * running that block on a new, unstarted thread.
     *
     * This delayed thread is then posted to the executor.
     */
    override fun postDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable
    ) {
        // The sleep runs on a pool thread, so each pending delay holds one pool thread for its
        // whole length. If that thread is interrupted while sleeping, for example by shutdownNow,
        // sleep throws and runnable never runs.
        val delayedRunnable = {
            timeUnit.sleep(delay)
            runnable.run()
        }

        // The Thread is never started and serves only as a Runnable. Its run() executes the block
        // on whichever thread calls it, so this name is not the running thread's name.
        val delayedThread = thread(
            name = "CTPCHDelayedThread#${threadCounter.getAndIncrement()}",
            start = false,
            block = delayedRunnable
        )

        // Going through post means delayed tasks get the same shutdown and rejection fallback. The
        // sleep then happens on the fallback handler.
        post(delayedThread)
    }

    /**
     * Stops the executor.
     *
     * This method either shuts down the executor immediately or gracefully depending on the [immediately] parameter.
     * If [immediately] is true, it attempts to stop all active tasks and drops the tasks that were awaiting execution.
     * If [immediately] is false, it prevents new tasks from being submitted but allows previously submitted tasks to execute.
     *
     * @param immediately If true, stops the executor immediately; if false, stops gracefully.
     */
    override fun stop(immediately: Boolean) {
        // After either call isShutdown is true, so later posts go to the fallback handler.
        if (immediately) executor.shutdownNow() else executor.shutdown()
    }
}
