package technology.veltenor.cat.utility.executors

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import technology.veltenor.cat.logger.NamedThreadFactory

/**
 * Like a ThreadPoolExecutor(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS,
 * LinkedBlockingQueue(), threadFactory), but exceptions thrown during task execution are logged.
 */
internal open class PrintOnExceptionThreadPoolExecutor(
    threadFactory: ThreadFactory,
    fixedPoolSize: Int,
    maximumPoolSize: Int
) : ThreadPoolExecutor(
    fixedPoolSize,
    maximumPoolSize,
    0L, TimeUnit.MILLISECONDS,
    LinkedBlockingQueue(),
    threadFactory
) {
    /**
     * A ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(),
     * NamedThreadFactory("FW")), that logs exceptions thrown during task execution.
     */
    constructor(fixedPoolSize: Int = 1) : this(fixedPoolSize, fixedPoolSize)

    /**
     * Same as the three-argument form, with threads named "FW".
     */
    constructor(fixedPoolSize: Int, maximumPoolSize: Int) : this(
        fixedPoolSize,
        maximumPoolSize,
        "FW"
    )

    /**
     * maximumPoolSize must be at least fixedPoolSize, or ThreadPoolExecutor throws
     * IllegalArgumentException. Because the queue is unbounded, tasks wait in it once
     * fixedPoolSize threads are busy.
     */
    constructor(fixedPoolSize: Int, maximumPoolSize: Int, threadNamePrefix: String) : this(
        threadFactory = NamedThreadFactory(threadNamePrefix),
        fixedPoolSize = fixedPoolSize,
        maximumPoolSize = maximumPoolSize
    )

    /**
     * Logs after every task, including tasks given to submit(), whose exceptions t does not carry.
     */
    public override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        logExecutionError(r, t)
    }
}
