/*
 * Wraps a body that takes a scope and a span and runs it. On a Failure, it sets the span status to
 * ERROR with the error's description and records the error on the span. The result is returned as
 * is, so this wrapper changes only the span, not the outcome.
 */
package technology.veltenor.cat.pellebex

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

internal data class SpanResultRecorder<ResultType>(
    private val body: suspend (CoroutineScope, Span) -> Result<ResultType, PelleBex.Error>
) : suspend (CoroutineScope, Span) -> Result<ResultType, PelleBex.Error> {
    override suspend fun invoke(scope: CoroutineScope, span: Span): Result<ResultType, PelleBex.Error> {
        val result = body(scope, span)
        // Any result that is not a Failure leaves the span untouched.
        when (result) {
            is Failure -> {
                val error: Any = result.error

                // A failure's error must be both PelleBex.Error and ContextualizedError,
                // or a cast throws.
                span.setStatus(StatusCode.ERROR, (error as PelleBex.Error).description)
                span.recordContextualizedError(error as ContextualizedError)
            }
            else -> {}
        }
        return result
    }
}
