/*
 * Returns a new request carrying a W3C traceparent header built from a valid span context; a null
 * or invalid context returns this same request unchanged.
 */
package technology.veltenor.cat.httpclient

import io.opentelemetry.api.trace.SpanContext

/**
 * Add telemetry header
 *
 * @param spanContext telemetry SPAN context
 */
internal fun HttpRequest.addTelemetryHeader(
    spanContext: SpanContext?
): HttpRequest {
    if (spanContext != null && spanContext.isValid) {
        val traceId = spanContext.traceId
        val spanId = spanContext.spanId
        val traceFlags = spanContext.traceFlags.asHex()

        // Format: version-traceId-spanId-traceFlags
        var traceParentHeader = "00-$traceId-$spanId-"
        // Trace flags are appended as two hex digits; a sampled span gives 01.
        traceParentHeader += traceFlags

        return HttpRequest.Builder(this)
            .addHeader(
                header = Header("traceparent"),
                value = traceParentHeader
            )
            .build()
    }

    return this
}
