/*
 * Turns the outcome of a finished pool task into warnings. A throwable from the executor is logged
 * directly; otherwise a completed FutureTask is checked for a stored failure.
 */
package technology.veltenor.cat.utility.executors

import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME

internal fun logExecutionError(r: Runnable, t: Throwable?) {
    if (t != null) {
        L.w(MODULE_NAME, t) { "Exception during execution of $r" }
    } else {
        // Only a finished FutureTask can hold a stored failure, so plain Runnables are skipped.
        val futureTask = (r as? FutureTask<*>)?.takeIf { it.isDone }

        if (futureTask != null) {
            try {
                // The tiny timeout avoids blocking. A cancelled task throws CancellationException,
                // which the else branch logs.
                futureTask.get(1, TimeUnit.NANOSECONDS)
            } catch (exception: Exception) {
                when (exception) {
                    is ExecutionException -> L.w(
                        MODULE_NAME,
                        exception
                    ) { "Execution of $r failed" }
                    else -> L.w(
                        MODULE_NAME,
                        exception
                    ) { "Could not get the result of $r" }
                }
            }
        }
    }
}
