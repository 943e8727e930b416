/*
 * Converts a SpanData to InternalSerializableSpanData and back. serialize copies each getter into
 * a field, splits the status into code and description, and spreads InstrumentationScopeInfo and
 * Resource into separate fields. deserialize rebuilds status, scope info and resource once, then
 * returns an anonymous SpanData whose getters read the decoded values. The deprecated library info
 * is derived from the scope info instead of being stored. Both directions have to name the same
 * fields, or a value handled on one side only is lost on a round trip.
 */
package technology.veltenor.cat.telemetry.serialization

import app.telemetry.serialization.InternalSerializableSpanData
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.sdk.common.InstrumentationLibraryInfo
import io.opentelemetry.sdk.common.InstrumentationScopeInfo
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.data.StatusData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a finished span as InternalSerializableSpanData, with scope and resource spread into
 * fields, and reads it back as a SpanData holding the same values.
 */
class SpanDataSerializer : KSerializer<SpanData> {
    /**
     * Does the actual encoding; this class only flattens and rebuilds the SDK types around it.
     */
    private val internalSerializer: KSerializer<InternalSerializableSpanData> = InternalSerializableSpanData.serializer()

    /**
     * Reuses the inner layout under the SpanData class name.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            SpanData::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): SpanData {
        val data = decoder.decodeSerializableValue(internalSerializer)
        // Joins the two status fields written by serialize back into one StatusData.
        val status = StatusData.create(data.statusCode, data.statusDescription)
        // Version and schema URL are set only when present; scope attributes are always restored.
        val scopeInfo = InstrumentationScopeInfo.builder(data.instrumentationScopeInfoName)
            .apply { data.instrumentationScopeInfoVersion?.let { setVersion(it) } }
            .apply { data.instrumentationScopeInfoSchemaUrl?.let { setSchemaUrl(it) } }
            .setAttributes(data.instrumentationScopeInfoAttributes)
            .build()
        val resource = Resource.create(data.resourceAttributes, data.resourceSchemaUrl)
        // Holds the decoded data; status, scope info and resource are the same instances on every
        // call.
        return object : SpanData {
            override fun getName(): String = data.name
            override fun getKind(): SpanKind = data.kind
            override fun getSpanContext(): SpanContext = data.spanContext
            override fun getParentSpanContext(): SpanContext = data.parentSpanContext
            override fun getStatus(): StatusData = status
            override fun getStartEpochNanos(): Long = data.startEpochNanos
            override fun getAttributes(): Attributes = data.attributes
            override fun getEvents(): List<EventData> = data.events
            override fun getLinks(): List<LinkData> = data.links
            override fun getEndEpochNanos(): Long = data.endEpochNanos
            // Read from the stored flag rather than worked out from the end time.
            override fun hasEnded(): Boolean = data.hasEnded
            // The totals are stored as numbers of their own rather than taken from list sizes,
            // since in OpenTelemetry they can exceed the entries kept.
            override fun getTotalRecordedEvents(): Int = data.totalRecordedEvents
            override fun getTotalRecordedLinks(): Int = data.totalRecordedLinks
            override fun getTotalAttributeCount(): Int = data.totalAttributeCount
            // Built anew on each call from the scope's name, version and schema URL; the scope
            // attributes are not part of it.
            @Deprecated("Deprecated in Java")
            override fun getInstrumentationLibraryInfo(): InstrumentationLibraryInfo =
                InstrumentationLibraryInfo.create(scopeInfo.name, scopeInfo.version, scopeInfo.schemaUrl)
            override fun getInstrumentationScopeInfo(): InstrumentationScopeInfo = scopeInfo
            override fun getResource(): Resource = resource
        }
    }

    override fun serialize(encoder: Encoder, value: SpanData) {
        val scopeInfo = value.instrumentationScopeInfo
        // Status travels as separate code and description fields and is joined again in
        // deserialize.
        val serializable = InternalSerializableSpanData(
            name = value.name,
            kind = value.kind,
            spanContext = value.spanContext,
            parentSpanContext = value.parentSpanContext,
            statusDescription = value.status.description,
            statusCode = value.status.statusCode,
            startEpochNanos = value.startEpochNanos,
            attributes = value.attributes,
            events = value.events,
            links = value.links,
            endEpochNanos = value.endEpochNanos,
            hasEnded = value.hasEnded(),
            totalRecordedEvents = value.totalRecordedEvents,
            totalRecordedLinks = value.totalRecordedLinks,
            totalAttributeCount = value.totalAttributeCount,
            instrumentationScopeInfoName = scopeInfo.name,
            instrumentationScopeInfoVersion = scopeInfo.version,
            instrumentationScopeInfoSchemaUrl = scopeInfo.schemaUrl,
            instrumentationScopeInfoAttributes = scopeInfo.attributes,
            resourceAttributes = value.resource.attributes,
            resourceSchemaUrl = value.resource.schemaUrl,
        )
        encoder.encodeSerializableValue(internalSerializer, serializable)
    }
}
