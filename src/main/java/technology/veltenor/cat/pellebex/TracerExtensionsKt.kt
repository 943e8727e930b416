/*
 * Tracing helpers. One runs a suspending block in a named span through SpanResultRecorder. The
 * other records a ContextualizedError on a span as an exception event, with the error's context as
 * attributes.
 */
package technology.veltenor.cat.pellebex

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.Tracer
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.telemetry.RelatedSpans
import technology.veltenor.cat.telemetry.inSuspendingSpan
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.result.Result

/**
 * Runs a block that returns a PelleBex Result inside a named span, passing the block
 * through SpanResultRecorder.
 */
internal suspend fun <ResultType> Tracer.inSuspendingSpanWithResult(
    spanName: String,
    relatedSpans: RelatedSpans = RelatedSpans.default,
    block: suspend (CoroutineScope, Span) -> Result<ResultType, PelleBex.Error>
): Result<ResultType, PelleBex.Error> = inSuspendingSpan(
    spanName = spanName,
    relatedSpans = relatedSpans,
    block = SpanResultRecorder(block)
)

internal fun Span.recordContextualizedError(error: ContextualizedError) {
    val attributes = Attributes.builder()
        .apply {
            // Each context key becomes a string attribute named by its rawValue, and the string
            // template turns a null value into the text "null".
            error.context.keys.forEach { key ->
                this.put(
                    /* key = */ key.rawValue,
                    /* value = */ "${error.context[key]}"
                )
            }
        }
        .build()
    // The recorded exception is a SpanException wrapping the error, so the event carries its class
    // name and underlying throwable alongside the context attributes.
    recordException(SpanException(error), attributes)
}
