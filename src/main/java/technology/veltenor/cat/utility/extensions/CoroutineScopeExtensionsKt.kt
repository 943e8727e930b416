/*
 * Turns callback-style APIs into Deferred values. Each function starts an async coroutine that
 * suspends until the handler calls the callback it was given, then completes with that value.
 */
package technology.veltenor.cat.utility.extensions

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import technology.veltenor.cat.utility.result.Result

fun <CompletionType> CoroutineScope.asyncWithCompletion(
    handler: (callback: (completion: CompletionType) -> Unit) -> Unit
): Deferred<CompletionType> =
    async {
        suspendCoroutine { cont ->
            handler {
                // Resuming twice throws IllegalStateException, and never resuming leaves the
                // Deferred pending.
                cont.resume(it)
            }
        }
    }

fun <ResultType, ErrorType> CoroutineScope.asyncWithResultHandler(
    handler: (callback: (result: Result<ResultType, ErrorType>) -> Unit) -> Unit
) : Deferred<Result<ResultType, ErrorType>> =
    async {
        suspendCoroutine { cont ->
            handler {
                cont.resume(it)
            }
        }
    }
