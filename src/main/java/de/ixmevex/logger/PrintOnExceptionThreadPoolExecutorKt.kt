/*
 * Logs the failures of pool tasks. A throwable that escapes run is logged at once. A FutureTask
 * keeps its own exception inside, so a finished one is probed with get to log whatever it stored.
 */
@file:JvmName("PrintOnExceptionThreadPoolExecutorKt")

package de.ixmevex.logger

import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

fun logExecutionError(r: Runnable, t: Throwable?) {
    if (t != null) {
        L.w(MODULE, t) { "Uncaught exception while executing $r" }
    } else if (r is FutureTask<*> && r.isDone) {
        try {
            // The task has already finished, so this only surfaces an exception it may have stored
            r.get(1, TimeUnit.NANOSECONDS)
        } catch (e: Exception) {
            // Anything other than ExecutionException, such as a cancellation, is logged as a
            // failure to retrieve the result.
            if (e is ExecutionException) {
                L.w(
                    MODULE,
                    e,
                ) { "Exception during execution of $r" }
            } else {
                L.w(
                    MODULE,
                    e,
                ) { "Unable to retrieve the result of $r" }
            }
        }
    }
}
