/*
 * Holds a log record in serializable form, with its instrumentation scope and resource split into
 * plain fields.
 */
package app.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.sdk.logs.data.Body
import kotlinx.serialization.Serializable

/**
 * The scope name is non-null, while the scope version, both schema URLs, severity and severity
 * text may be null. The record time and the observed time are kept as separate Long values.
 */
@Serializable
internal data class InternalSerializableLogRecordData(
    val spanContext: SpanContext,
    val severity: Severity?,
    val severityText: String?,
    val body: Body,
    val attributes: Attributes,
    val totalAttributeCount: Int,
    val instrumentationScopeInfoName: String,
    val instrumentationScopeInfoVersion: String?,
    val instrumentationScopeInfoSchemaUrl: String?,
    val instrumentationScopeInfoAttributes: Attributes,
    val timestampEpochNanos: Long,
    val observedTimestampEpochNanos: Long,
    val resourceAttributes: Attributes,
    val resourceSchemaUrl: String?,
)
