/*
 * Runs tasks on a pool with an unbounded LinkedBlockingQueue and zero keep-alive, and hands each
 * finished task and any thrown error to logExecutionError.
 */
package de.ixmevex.logger

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class PrintOnExceptionThreadPoolExecutor(
    threadFactory: ThreadFactory, coreSize: Int, maximumPoolSize: Int
) : ThreadPoolExecutor(
    coreSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory
) {
    /**
     * With all defaults the pool has one thread, so queued tasks run one at a time in the order
     * they were submitted.
     */
    @JvmOverloads
    constructor(
        coreSize: Int = 1, maximumPoolSize: Int = coreSize, threadNamePrefix: String = "FW"
    ) : this(NamedThreadFactory(threadNamePrefix), coreSize, maximumPoolSize)

    public override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        logExecutionError(r, t)
    }
}
