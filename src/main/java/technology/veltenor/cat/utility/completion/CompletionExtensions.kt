package technology.veltenor.cat.utility.completion

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import technology.veltenor.cat.utility.result.Result

/**
 * Posts a [completion] block call with a [CompletionType] to the specified [completionHandler].
 * If no [completionHandler] is provided, the block will be posted to [MainThreadCompletionHandler].
 */
fun <CompletionType> postCompleted(
    value: CompletionType,
    completionHandler: CompletionHandler?,
    completion: (CompletionType) -> Unit
) {
    // value is captured now, and completion runs later on the handler's thread, not on the
    // caller's.
    postWithCompletionHandler(completionHandler) { completion(value) }
}

/**
 * Posts a [completion] block call with a [CompletionType] to the specified [completionHandler].
 * If no [completionHandler] is provided, the block will be posted to [MainThreadCompletionHandler].
 */
fun <CompletionType> postCompletedDelayed(
    value: CompletionType,
    completionHandler: CompletionHandler?,
    delay: Long,
    timeUnit: TimeUnit,
    completion: (CompletionType) -> Unit
) {
    // The delay is applied by the chosen handler. With CachedThreadPoolCompletionHandler it
    // occupies a pool thread while waiting.
    postDelayedWithCompletionHandler(completionHandler, delay, timeUnit) { completion(value) }
}


/**
 * Suspends until [handler] calls the completion it is given and returns the value passed to that completion.
 */
suspend fun <CompletionType> suspendCompletion(
    handler: ((CompletionType) -> Unit) -> Unit
): CompletionType = suspendCoroutine { continuation: Continuation<CompletionType> ->
    handler(continuation::resume)
}

/**
 * Transforms a completion handler to a failure handler suitable for handling Result objects.
 *
 * This extension function is defined on a completion handler lambda that takes a single completion argument.
 * It returns a new lambda function that accepts a Result object as its argument. If the Result is a failure,
 * the provided completion handler will be called with the failure error. If the Result is a success,
 * the completion handler will not be invoked.
 *
 * @return A lambda function that handles Result objects, calling the provided completion handler for failures.
 */
fun <ResultType, CompletionType> ((CompletionType) -> Unit).toFailureHandler(): (technology.veltenor.cat.utility.result.Result<ResultType, CompletionType>) -> Unit {
    // No handler posting happens here: the completion runs on whatever thread delivers the Result.
    // A success is dropped silently.
    return { result ->
        result.onFailure { error ->
            this.invoke(error)
        }
    }
}

/**
 * Transforms a completion handler to a success handler suitable for handling Result objects.
 *
 * This extension function is defined on a completion handler lambda that takes a single completion argument.
 * It returns a new lambda function that accepts a Result object as its argument. If the Result is a success,
 * the provided completion handler will be called with the success value. If the Result is a failure,
 * the completion handler will not be invoked.
 *
 * @return A lambda function that handles Result objects, calling the provided completion handler for successes.
 */
fun <CompletionType, ErrorType> ((CompletionType) -> Unit).toSuccessHandler(): (technology.veltenor.cat.utility.result.Result<CompletionType, ErrorType>) -> Unit {
    // Like toFailureHandler, the completion runs on the delivering thread, and a failure is
    // dropped without any call.
    return { result ->
        result.onSuccess { success ->
            this.invoke(success)
        }
    }
}
