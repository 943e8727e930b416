/*
 * Runs scheduled tasks and, after each task, passes the task and any error it threw to
 * logExecutionError. The secondary constructor builds the threads with NamedThreadFactory and a
 * name prefix.
 */
package de.ixmevex.logger

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

open class PrintOnExceptionScheduledThreadPoolExecutor(
    threadFactory: ThreadFactory, coreSize: Int
) : ScheduledThreadPoolExecutor(coreSize, threadFactory) {
    @JvmOverloads
    constructor(coreSize: Int = 1, threadNamePrefix: String = "FW") : this(
        NamedThreadFactory(threadNamePrefix), coreSize
    )

    public override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        logExecutionError(r, t)
    }
}
