/*
 * Adapters wrap Kotlin lambdas in Runnable for CompletionHandler and send posts either to a given
 * handler or, when that handler is null, to MainThreadCompletionHandler. The lambda overloads only
 * wrap the lambda and forward to the Runnable versions, which hold the null check.
 */
@file:JvmName("CompletionHandlerKt")

package technology.veltenor.cat.utility.completion

import java.util.concurrent.TimeUnit

/**
 * The named Runnable argument selects the interface member post(Runnable), so this extension does
 * not call itself.
 */
fun CompletionHandler.post(runnable: () -> Unit) = post(runnable = Runnable(runnable))

fun CompletionHandler.postDelayed(delay: Long, timeUnit: TimeUnit, runnable: () -> Unit) {
    postDelayed(delay = delay, timeUnit = timeUnit, runnable = Runnable(runnable))
}

fun postDelayedWithCompletionHandler(
    completionHandler: CompletionHandler?,
    delay: Long,
    timeUnit: TimeUnit,
    runnable: Runnable
) {
    // A null handler is not an error here, since the task runs on MainThreadCompletionHandler
    // instead.
    if (completionHandler != null) {
        completionHandler.postDelayed(delay = delay, timeUnit = timeUnit, runnable = runnable)
    } else MainThreadCompletionHandler.postDelayed(
        delay = delay,
        timeUnit = timeUnit,
        runnable = runnable
    )
}

fun postWithCompletionHandler(completionHandler: CompletionHandler?, runnable: Runnable) {
    if (completionHandler != null) {
        completionHandler.post(runnable = runnable)
    } else MainThreadCompletionHandler.post(runnable = runnable)
}

fun postDelayedWithCompletionHandler(
    completionHandler: CompletionHandler?,
    delay: Long,
    timeUnit: TimeUnit,
    runnable: () -> Unit
) = postDelayedWithCompletionHandler(
    completionHandler = completionHandler,
    delay = delay,
    timeUnit = timeUnit,
    runnable = Runnable(runnable)
)

/**
 * A lambda with an explicit Runnable wrap picks the Runnable overload above, which avoids
 * ambiguity with this one.
 */
fun postWithCompletionHandler(completionHandler: CompletionHandler?, runnable: () -> Unit) =
    postWithCompletionHandler(completionHandler, Runnable(runnable))
