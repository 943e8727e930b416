/*
 * Converts SerializableSpanContext values to and from any kotlinx.serialization format as a
 * structure of four required elements: traceId, spanId and traceFlags as strings, and traceState
 * as a string map. The descriptor is built once in init and fixes the element names and the
 * indices 0 to 3. serialize, deserialize and childSerializers all address elements by those same
 * indices. The map serializer for element 3 comes from SerializableSpanContext.childSerializers,
 * while the three strings use the built-in String serializer. Decoding records which elements
 * arrived in a bit mask and passes that mask, with fields that may be null, to the
 * SerializableSpanContext constructor.
 */
package technology.veltenor.cat.telemetry.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.telemetry.serialization.SerializableSpanContext

@OptIn(InternalSerializationApi::class)
object SerializableSpanContextSerializer : GeneratedSerializer<SerializableSpanContext> {
    /**
     * Assigned exactly once in init; the serial name and element order set there must match the
     * indices used when encoding and decoding.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "technology.veltenor.cat.telemetry.serialization.SpanContextSerializer.InternalSerializableSpanContext",
            this,
            4
        )
        // The false flag marks each element as not optional, so the descriptor lists all four as
        // required.
        serialDescriptor.addElement("traceId", false)
        serialDescriptor.addElement("spanId", false)
        serialDescriptor.addElement("traceFlags", false)
        serialDescriptor.addElement("traceState", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Used by formats that inspect element types; entry 3 is unwrapped through value and cast,
        // because the returned array holds serializers of mixed types.
        val childSerializers = SerializableSpanContext.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            childSerializers[3].value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SerializableSpanContext {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SerializableSpanContext.childSerializers
        var traceId: String? = null
        var spanId: String? = null
        var traceFlags: String? = null
        var traceState: Map<String, String>? = null
        // Bit mask of the elements that were read
        var seen = 0
        // When the format reports that elements arrive in declared order with none missing, the
        // four are read by fixed index and the mask is set to 15, meaning all four bits.
        if (compositeDecoder.decodeSequentially()) {
            traceId = compositeDecoder.decodeStringElement(descriptor, 0)
            spanId = compositeDecoder.decodeStringElement(descriptor, 1)
            traceFlags = compositeDecoder.decodeStringElement(descriptor, 2)
            traceState = compositeDecoder.decodeSerializableElement(
                descriptor,
                3,
                childSerializers[3].value as DeserializationStrategy<Map<String, String>>,
                null
            )
            seen = 15
        } else {
            var decoding = true
            // Otherwise elements may come in any order or be absent, so each pass asks for the
            // next index until -1 marks the end; an index outside 0 to 3 raises
            // UnknownFieldException.
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        decoding = false
                    }

                    0 -> {
                        traceId = compositeDecoder.decodeStringElement(descriptor, 0)
                        // Each element sets its own bit: 1 traceId, 2 spanId, 4 traceFlags, 8
                        // traceState. For example, reading only traceId and traceFlags leaves seen
                        // at 5, and a repeated string element overwrites the earlier value.
                        seen = seen or 1
                    }

                    1 -> {
                        spanId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        traceFlags = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        // Any traceState read earlier is passed in as the previous value, so a
                        // repeated element goes through the format's own handling of an existing
                        // value.
                        traceState = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            childSerializers[3].value as DeserializationStrategy<Map<String, String>>,
                            traceState
                        )
                        seen = seen or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called only after every read, so the format can close the structure; skipping it would
        // leave the decoder inside the structure.
        compositeDecoder.endStructure(descriptor)
        // Elements that were never read stay null here; the mask records which ones were actually
        // present.
        return SerializableSpanContext(seen, traceId, spanId, traceFlags, traceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SerializableSpanContext) {
        // Writes all four elements in descriptor order under the same indices that deserialize
        // reads, then closes the structure.
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = SerializableSpanContext.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.traceId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.spanId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.traceFlags)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            3,
            childSerializers[3].value as SerializationStrategy<Map<String, String>>,
            value.traceState
        )
        compositeEncoder.endStructure(descriptor)
    }
}
