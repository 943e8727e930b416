package technology.veltenor.cat.utility.completion

import java.util.concurrent.TimeUnit

/**
 * A Template Component used to abstract and simplify the task of posting [Runnable]s.
 */
interface CompletionHandler {
    /**
     * Posts a [Runnable] to the thread queue.
     */
    fun post(runnable: Runnable)

    /**
     * Posts a [Runnable] to the thread queue with a specified delay.
     */
    fun postDelayed(delay: Long, timeUnit: TimeUnit, runnable: Runnable)

    /**
     * Stops the executor.
     *
     * This method either shuts down the executor immediately or gracefully depending on the [immediately] parameter.
     * If [immediately] is true, it attempts to stop all active tasks and drops the tasks that were awaiting execution.
     * If [immediately] is false, it prevents new tasks from being submitted but allows previously submitted tasks to execute.
     *
     * @param immediately If true, stops the executor immediately; if false, stops gracefully.
     */
    fun stop(immediately: Boolean)
}
