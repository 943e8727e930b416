/*
 * Bridges suspending callers to a GenXDispatcher: every helper suspends the coroutine, passes a
 * block to dispatch, and resumes the continuation from inside that block with the block's outcome.
 * When dispatch itself throws, the helpers log through LCCLog and each settles the continuation in
 * its own way. A native entry point also forwards a function pointer and context through JNI.
 */
package technology.veltenor.cat.genx

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Implemented in native code; it receives the dispatcher together with the raw function pointer
 * and context, and returns the native status as an Int.
 */
@RequiresGenXDispatch
private external fun extNativeExecute(genXDispatcher: GenXDispatcher, nativeFunc: Long, context: Long): Int

/**
 * Public wrapper around the private external that passes the receiver as the dispatcher argument.
 */
@RequiresGenXDispatch
fun GenXDispatcher.nativeExecute(nativeFunc: Long, context: Long): Int =
    extNativeExecute(this, nativeFunc, context)

/**
 * The lambda parameter is crossinline because it is invoked inside the dispatch block, a separate
 * lambda where a non-local return is not allowed.
 */
internal suspend inline fun GenXDispatcher.checkStatusDispatched(crossinline function: () -> Int): Result<Unit> {
    return suspendCoroutine { continuation ->
        try {
            // The continuation is resumed on whichever thread dispatch runs this block, so the
            // caller stays suspended until then.
            this.dispatch {
                // checkStatus yields a failure or null; null means the Int status was accepted.
                val failure = checkStatus {
                    function()
                }
                // resumeWith returns a non-null Unit, so the elvis branch runs only when failure
                // is null.
                failure?.let {
                    continuation.resumeWith(Result.failure(failure))
                } ?: continuation.resume(Result.success(Unit))
            }
        } catch (e: Exception) {
            LCCLog.log(
                message = LogMessage(
                    "GenX",
                    LogLevel.Error,
                    {"dispatchSuspendedWithResult(): Failed to execute the function due to internal error on the Dispatcher."},
                    throwable = e,
                    className = this.correctedClassFromThisDoNotUse(),
                    threadName = Thread.currentThread().getName()
                )
            )

            // Converts an exception from dispatch itself into an internal CoreGenX error, using a
            // fixed message when the exception has none.
            continuation.resumeWith(Result.failure(GenXError.CoreGenX(
                status = CoreGenXStatus.internal,
                message = e.message ?: "Internal error on the Dispatcher"
            )))
        }
    }
}

/**
 * Resumes with Unit only after function has returned inside the dispatched block.
 */
internal suspend inline fun GenXDispatcher.dispatchSuspended(crossinline function: () -> Unit): Unit {
    return suspendCoroutine { continuation ->
        try {
            this.dispatch {
                function()
                continuation.resume(Unit)
            }
        } catch (e: Exception) {
            LCCLog.log(
                message = LogMessage(
                    "GenX",
                    LogLevel.Error,
                    {"dispatchSuspendedWithResult(): Failed to execute the called function due to internal error on the Dispatcher."},
                    throwable = e,
                    className = this.correctedClassFromThisDoNotUse(),
                    threadName = Thread.currentThread().getName()
                )
            )

            // There is no possibility to handle an internal error on the Dispatcher, so NOP here.
        }
    }
}

/**
 * The Result from function is passed to the caller unchanged.
 */
internal suspend inline fun <T : Any?> GenXDispatcher.dispatchSuspendedWithResult(crossinline function: () -> Result<T>): Result<T> {
    return suspendCoroutine { continuation ->
        try {
            this.dispatch {
                continuation.resume(function())
            }
        } catch (e: Exception) {
            LCCLog.log(
                message = LogMessage(
                    "GenX",
                    LogLevel.Error,
                    {"dispatchSuspendedWithResult(): Failed to retrieve a Result by the called function due to internal error on the Dispatcher."},
                    throwable = e,
                    className = this.correctedClassFromThisDoNotUse(),
                    threadName = Thread.currentThread().getName()
                )
            )

            // A dispatch exception is returned as a Result failure wrapping that same exception,
            // not thrown.
            continuation.resume(Result.failure(e))
        }
    }
}

/**
 * Unlike the Result variant, this returns the plain value produced on the dispatcher.
 */
internal suspend inline fun <T : Any?> GenXDispatcher.dispatchSuspendedWithValue(crossinline function: () -> T): T {
    return suspendCoroutine { continuation ->
        try {
            this.dispatch {
                continuation.resume(function())
            }
        } catch (e: Exception) {
            LCCLog.log(
                message = LogMessage(
                    "GenX",
                    LogLevel.Error,
                    {"dispatchSuspendedWithResult(): Failed to retrieve a Result by the called function due to internal error on the Dispatcher."},
                    throwable = e,
                    className = this.correctedClassFromThisDoNotUse(),
                    threadName = Thread.currentThread().getName()
                )
            )

            // There is no possibility to handle an internal error on the Dispatcher
            continuation.resume(null as T)
        }
    }
}
