/*
 * Gives each created thread the prefix plus a per-factory counter.
 */
package technology.veltenor.cat.logger

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names its threads "<threadPrefix>-1", "<threadPrefix>-2", ... in creation order.
 */
class NamedThreadFactory(private val threadPrefix: String) : ThreadFactory {

    /**
     * Atomic so concurrent calls never share a number; incrementAndGet makes the first suffix 1.
     */
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "$threadPrefix-${threadCount.incrementAndGet()}")
}
