/*
 * Runs tasks on a pool that adds threads without limit and ends idle ones after 60 seconds, since
 * the SynchronousQueue stores no tasks. After each task, any failure is logged through
 * logExecutionError.
 */
package technology.veltenor.cat.utility.executors

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import technology.veltenor.cat.logger.NamedThreadFactory

/**
 * Like a ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory), but
 * exceptions thrown during task execution are logged.
 */
internal open class PrintOnExceptionCachedThreadPoolExecutor(
    threadFactory: ThreadFactory = NamedThreadFactory("FW"),
    corePoolSize: Int = 0
) : ThreadPoolExecutor(
    corePoolSize,
    Integer.MAX_VALUE,
    60L, TimeUnit.SECONDS,
    SynchronousQueue(),
    threadFactory
) {
    constructor(threadNamePrefix: String, corePoolSize: Int = 0) : this(
        threadFactory = NamedThreadFactory(threadNamePrefix),
        corePoolSize = corePoolSize
    )

    /**
     * Runs on the worker thread after each task. t is non-null only when the task itself threw;
     * tasks passed to submit keep their failure inside a FutureTask.
     */
    public override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        logExecutionError(r, t)
    }
}
