/*
 * Runs tasks one at a time on a single thread named from the prefix, queuing the rest without
 * bound. After each task it logs failures that would otherwise be missed, either the thrown
 * exception or one stored inside a submitted future.
 */
package technology.cariad.cat.logger

import android.util.Log
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import technology.veltenor.cat.logger.NamedThreadFactory

internal class LogExceptionsExecutor(
    threadPrefix: String,
) : ThreadPoolExecutor(
    1,
    1,
    0L,
    TimeUnit.MILLISECONDS,
    LinkedBlockingQueue(),
    NamedThreadFactory(threadPrefix)
) {

    override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)
        if (throwable != null) {
            Log.e(
                LogExceptionsExecutor::class.java.simpleName,
                "Execution of runnable $runnable failed with exception",
                throwable
            )
            // A throwable was already reported, so the future probe below is skipped.
            return
        }

        if (runnable is FutureTask<*>) {
            try {
                // The task has already finished, so the one-nanosecond timeout only reads the
                // stored outcome. An ExecutionException carries the task's own failure, while
                // cancellation or interruption falls into the else branch.
                runnable.get(1, TimeUnit.NANOSECONDS)
            } catch (e: Exception) {
                if (e is ExecutionException) {
                    Log.e(
                        LogExceptionsExecutor::class.java.simpleName,
                        "Execution of future task $runnable failed",
                        e
                    )
                } else {
                    Log.e(
                        LogExceptionsExecutor::class.java.simpleName,
                        "Unable to execute future task $runnable",
                        e
                    )
                }
            }
        }
    }
}
