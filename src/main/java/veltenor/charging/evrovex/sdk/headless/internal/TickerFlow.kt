package veltenor.charging.evrovex.sdk.headless.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the result of [block] right away and then again every [periodMs] milliseconds, for as
 * long as it is collected.
 */
internal fun <T> tickerFlow(periodMs: Long, block: suspend () -> T): Flow<T> = flow {
    while (true) {
        emit(block())
        delay(periodMs)
    }
}
