package technology.veltenor.cat.utility.executors

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

import technology.veltenor.cat.logger.NamedThreadFactory

/**
 * Like a ScheduledThreadPoolExecutor(corePoolSize, threadFactory), but exceptions thrown during
 * task execution are logged.
 */
internal open class PrintOnExceptionScheduledThreadPoolExecutor(
    threadFactory: ThreadFactory,
    corePoolSize: Int
) : ScheduledThreadPoolExecutor(
    corePoolSize,
    threadFactory
) {
    /**
     * A ScheduledThreadPoolExecutor(corePoolSize, NamedThreadFactory("FW")), that logs exceptions
     * thrown during task execution.
     */
    constructor(corePoolSize: Int = 1) : this(corePoolSize, "FW")

    /**
     * Target of the one-argument constructor, which passes "FW" as the prefix.
     */
    constructor(corePoolSize: Int, threadNamePrefix: String) : this(
        threadFactory = NamedThreadFactory(threadNamePrefix),
        corePoolSize = corePoolSize
    )

    /**
     * The scheduled pool wraps every task in a FutureTask, so failures reach logExecutionError
     * through the future, not through t.
     */
    public override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        logExecutionError(r, t)
    }
}
