/*
 * Work like runCatching, except that a CancellationException is rethrown so coroutine cancellation
 * propagates instead of becoming a failed Result.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.util

import java.util.concurrent.CancellationException

internal inline fun <T, R> T.runCoroutineCatching(block: T.() -> R): Result<R> {
    return kotlin.runCatching { block() }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
        }
}

/**
 * getOrThrow turns a failed inner Result into a throw, so the result is flattened and an inner
 * cancellation is rethrown.
 */
internal inline fun <T, R> T.runCoroutineResultCatching(block: T.() -> Result<R>): Result<R> {
    return kotlin.runCatching { block().getOrThrow() }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
        }
}
