package de.ixmevex.logger

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names its threads after [threadNamePrefix] and a running number, e.g. "FW-1", "FW-2", and starts
 * them with [threadPriority].
 */
class NamedThreadFactory @JvmOverloads constructor(
    private val threadNamePrefix: String,
    private val threadPriority: Int = Thread.NORM_PRIORITY,
) : ThreadFactory {

    private val threadNumber = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "$threadNamePrefix-${threadNumber.getAndIncrement()}").apply {
            priority = threadPriority
        }
}
