/*
 * Converts LogRecordData to InternalSerializableLogRecordData and back. serialize copies each
 * getter into a field and spreads InstrumentationScopeInfo and Resource into name, version, schema
 * URL and attribute fields. deserialize rebuilds the scope info and resource once, then returns an
 * anonymous LogRecordData whose getters read the decoded values. Both directions have to name the
 * same fields, or a value handled on one side only is lost on a round trip.
 */
package technology.veltenor.cat.telemetry.serialization

import app.telemetry.serialization.InternalSerializableLogRecordData
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.sdk.common.InstrumentationScopeInfo
import io.opentelemetry.sdk.logs.data.Body
import io.opentelemetry.sdk.logs.data.LogRecordData
import io.opentelemetry.sdk.resources.Resource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a log record as InternalSerializableLogRecordData, with scope and resource spread into
 * fields, and reads it back as a LogRecordData holding the same values.
 */
class LogRecordDataSerializer : KSerializer<LogRecordData> {
    /**
     * Does the actual encoding; this class only flattens and rebuilds the SDK types around it.
     */
    private val internalSerializer: KSerializer<InternalSerializableLogRecordData> = InternalSerializableLogRecordData.serializer()

    /**
     * Reuses the inner layout under the LogRecordData class name.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            LogRecordData::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): LogRecordData {
        val data = decoder.decodeSerializableValue(internalSerializer)
        // Version and schema URL are set only when present, so a null leaves the builder's default
        // in place.
        val scopeInfo = InstrumentationScopeInfo.builder(data.instrumentationScopeInfoName)
            .apply { data.instrumentationScopeInfoVersion?.let { setVersion(it) } }
            .apply { data.instrumentationScopeInfoSchemaUrl?.let { setSchemaUrl(it) } }
            .setAttributes(data.instrumentationScopeInfoAttributes)
            .build()
        // Built once per decoded record and shared by every call to getResource.
        val resource = Resource.create(data.resourceAttributes, data.resourceSchemaUrl)
        // Holds the decoded data and the rebuilt objects; every getter returns the same instance
        // on each call.
        return object : LogRecordData {
            override fun getResource(): Resource = resource
            override fun getInstrumentationScopeInfo(): InstrumentationScopeInfo = scopeInfo
            override fun getTimestampEpochNanos(): Long = data.timestampEpochNanos
            override fun getObservedTimestampEpochNanos(): Long = data.observedTimestampEpochNanos
            override fun getSpanContext(): SpanContext = data.spanContext
            // A missing severity reads back as UNDEFINED_SEVERITY_NUMBER, so getSeverity never
            // returns null.
            override fun getSeverity(): Severity = data.severity ?: Severity.UNDEFINED_SEVERITY_NUMBER
            override fun getSeverityText(): String? = data.severityText
            // Still implemented although deprecated in the interface, so callers of getBody see
            // the decoded body.
            @Deprecated("Deprecated in Java")
            override fun getBody(): Body = data.body
            override fun getAttributes(): Attributes = data.attributes
            override fun getTotalAttributeCount(): Int = data.totalAttributeCount
        }
    }

    override fun serialize(encoder: Encoder, value: LogRecordData) {
        val scopeInfo = value.instrumentationScopeInfo
        // Needed because reading value.body uses the deprecated getter.
        @Suppress("DEPRECATION")
        val serializable = InternalSerializableLogRecordData(
            spanContext = value.spanContext,
            severity = value.severity,
            severityText = value.severityText,
            body = value.body,
            attributes = value.attributes,
            totalAttributeCount = value.totalAttributeCount,
            instrumentationScopeInfoName = scopeInfo.name,
            instrumentationScopeInfoVersion = scopeInfo.version,
            instrumentationScopeInfoSchemaUrl = scopeInfo.schemaUrl,
            instrumentationScopeInfoAttributes = scopeInfo.attributes,
            timestampEpochNanos = value.timestampEpochNanos,
            observedTimestampEpochNanos = value.observedTimestampEpochNanos,
            resourceAttributes = value.resource.attributes,
            resourceSchemaUrl = value.resource.schemaUrl,
        )
        encoder.encodeSerializableValue(internalSerializer, serializable)
    }
}
