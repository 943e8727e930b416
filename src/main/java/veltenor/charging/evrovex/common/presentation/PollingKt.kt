/*
 * Repeats a suspending call up to a configured count with a fixed pause between rounds, delivering
 * each outcome either to a callback, where failures are retried first, or as flow emissions.
 */
package veltenor.charging.evrovex.common.presentation

import kotlin.math.max
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * Invokes [function] until it succeeds, at most `max(maxRetries, 1)` times,
 * then makes one last attempt whose result is returned as is.
 */
suspend fun <T> invokeWithRetries(
    maxRetries: Int,
    function: suspend () -> Result<T>
): Result<T> {
    // With maxRetries at zero or below the loop still runs once, so a failing function is called
    // twice.
    repeat(max(maxRetries, 1)) {
        val result = function()
        if (result.isSuccess) {
            return result
        }
    }
    return function()
}

suspend fun <T> polling(
    config: PollingConfig,
    useCase: suspend () -> Result<T>,
    onResult: (result: Result<T>) -> Unit
) {
    repeat(config.maxRequests) {
        if (currentCoroutineContext().isActive) {
            val result = invokeWithRetries(config.maxRetries, useCase)
            onResult(result)
            delay(config.delay)
        }
    }
}

fun <T> polling(
    config: PollingConfig,
    block: suspend () -> T
): Flow<T> = flow {
    var invocations = 0
    // Here there are no retries, and the pause also follows the last emission.
    while (currentCoroutineContext().isActive && invocations < config.maxRequests) {
        emit(block())
        invocations++
        delay(config.delay)
    }
}
