/*
 * Wraps a suspending call in a cold flow that runs it up to maxRequests times, emitting each
 * result and then waiting the configured delay.
 */
package app.bottomsheet2

import veltenor.charging.evrovex.common.presentation.PollingConfig
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal fun <T> pollingFlowLambda(
    pollingConfig: PollingConfig,
    function: suspend () -> T
): Flow<T> = flow {
    repeat(pollingConfig.maxRequests) {
        // Stops early once the collecting coroutine is no longer active.
        currentCoroutineContext().isActive || return@flow

        val result: T = function()

        emit(result)

        delay(pollingConfig.delay)
    }
}
