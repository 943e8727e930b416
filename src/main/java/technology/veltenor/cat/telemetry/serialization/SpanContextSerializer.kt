/*
 * Lets OpenTelemetry SpanContext values be serialized by copying them into
 * InternalSerializableSpanContext, whose own serializer does the actual encoding. Encoding turns
 * the flags into hex text and the trace state into a map. Decoding reverses both steps and
 * rebuilds the context with SpanContext.create.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.TraceFlags
import io.opentelemetry.api.trace.TraceState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.telemetry.serialization.InternalSerializableSpanContext

/**
 * Encodes a SpanContext by copying it into InternalSerializableSpanContext and delegating to that type's
 * serializer.
 */
class SpanContextSerializer : KSerializer<SpanContext> {

    /**
     * Created once per SpanContextSerializer instance and shared by descriptor, serialize and
     * deserialize.
     */
    @JvmField
    val contextSerializer: KSerializer<InternalSerializableSpanContext> = InternalSerializableSpanContext.serializer()

    /**
     * Reuses the element layout of InternalSerializableSpanContext under the SpanContext name, so formats
     * see the same four fields.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            "io.opentelemetry.api.trace.SpanContext",
            contextSerializer.descriptor
        )

    override fun deserialize(decoder: Decoder): SpanContext {
        val serializableContext = decoder.decodeSerializableValue(contextSerializer)
        val traceStateBuilder = TraceState.builder()

        // Each decoded map entry is put into a fresh builder; an empty map builds an empty trace
        // state.
        for ((key, value) in serializableContext.traceState) {
            traceStateBuilder.put(key, value)
        }

        // fromHex reads two hex characters starting at offset 0 of the flags string, so a stored
        // value of 01 comes back as the sampled flag.
        return SpanContext.create(
            serializableContext.traceId,
            serializableContext.spanId,
            TraceFlags.fromHex(serializableContext.traceFlags, 0),
            traceStateBuilder.build()
        )
    }

    override fun serialize(encoder: Encoder, value: SpanContext) {
        // asHex produces the two-character form that fromHex reads back in deserialize, so the
        // flags survive a round trip.
        val serializableContext = InternalSerializableSpanContext(
            value.traceId,
            value.spanId,
            value.traceFlags.asHex(),
            value.traceState.asMap()
        )

        encoder.encodeSerializableValue(
            contextSerializer,
            serializableContext
        )
    }
}
