package technology.veltenor.cat.utility.worker

import java.util.concurrent.TimeUnit

/**
 * Interface representing a "worker" for a job-based computing environment.
 */
interface Worker {
    /**
     * Delegate interface for propagating messages from the worker.
     */
    interface Delegate {
        /**
         * Called when a runnable fails to be executed.
         *
         * @param runnable The failed runnable job.
         * @param throwable The throwable.
         */
        fun runnableFailed(
            runnable: Runnable,
            throwable: Throwable,
        )
    }

    /**
     * Instance of the worker [Delegate].
     */
    var delegate: Delegate?

    /**
     * Runs, or schedules, a [Runnable] job in a worker environment.
     *
     * @param runnable The job to run.
     */
    fun run(runnable: Runnable)

    /**
     * Runs, or schedules, a [Runnable] job in a worker environment after a delay.
     *
     * @param delay The delay time.
     * @param timeUnit Time unit for the delay.
     * @param runnable The job to run.
     */
    fun runDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable,
    )

    /**
     * Stops the worker, and cancels all pending and outstanding jobs.
     *
     * @param immediately Whether to stop immediately or not.
     */
    fun stop(immediately: Boolean)
}
