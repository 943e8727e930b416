package app.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import kotlinx.serialization.Serializable
import technology.veltenor.cat.telemetry.serialization.AttributesSerializer
import technology.veltenor.cat.telemetry.serialization.EventDataSerializer
import technology.veltenor.cat.telemetry.serialization.LinkDataSerializer
import technology.veltenor.cat.telemetry.serialization.SpanContextSerializer

/**
 * Serializable form of a finished span; OpenTelemetry types are written with the matching custom serializers.
 */
@Serializable
internal data class InternalSerializableSpanData(
    val name: String,
    val kind: SpanKind,

    @Serializable(with = SpanContextSerializer::class)
    val spanContext: SpanContext,

    @Serializable(with = SpanContextSerializer::class)
    val parentSpanContext: SpanContext,

    val statusDescription: String?,
    val statusCode: StatusCode,

    val startEpochNanos: Long,

    @Serializable(with = AttributesSerializer::class)
    val attributes: Attributes,

    val events: List<@Serializable(with = EventDataSerializer::class) EventData>,
    val links: List<@Serializable(with = LinkDataSerializer::class) LinkData>,

    val endEpochNanos: Long,
    val hasEnded: Boolean,

    val totalRecordedEvents: Int,
    val totalRecordedLinks: Int,
    val totalAttributeCount: Int,

    val instrumentationScopeInfoName: String,
    val instrumentationScopeInfoVersion: String?,
    val instrumentationScopeInfoSchemaUrl: String?,

    @Serializable(with = AttributesSerializer::class)
    val instrumentationScopeInfoAttributes: Attributes,

    @Serializable(with = AttributesSerializer::class)
    val resourceAttributes: Attributes,

    val resourceSchemaUrl: String?,
)
