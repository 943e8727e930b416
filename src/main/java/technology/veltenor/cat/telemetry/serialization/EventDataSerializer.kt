/*
 * Converts OpenTelemetry EventData to and from kotlinx.serialization by copying its four fields
 * into a private @Serializable class. That class's generated serializer then does the encoding.
 * Both directions go through the one internalSerializer, so the encoded shape is that class's
 * shape under EventData's name.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.sdk.trace.data.EventData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EventDataSerializer : KSerializer<EventData> {
    private val internalSerializer: KSerializer<InternalSerializableEventData> = InternalSerializableEventData.serializer()

    /**
     * Built anew on each access. It wraps the internal class's descriptor under EventData's Java
     * class name, so formats see that serial name with the internal class's four elements.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            EventData::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): EventData {
        val forKotlinSerializable = decoder.decodeSerializableValue(internalSerializer)
        // Passing totalAttributeCount back keeps the count of attributes dropped before encoding,
        // which EventData derives as the total minus attributes.size(). For example, 5 and 3 give
        // 2 dropped.
        return EventData.create(
            forKotlinSerializable.epochNanos,
            forKotlinSerializable.name,
            forKotlinSerializable.attributes,
            forKotlinSerializable.totalAttributeCount)
    }

    override fun serialize(encoder: Encoder, value: EventData) {
        // Only these four values are written.
        val forOTSerializable = InternalSerializableEventData(
            value.epochNanos,
            value.name,
            value.attributes,
            value.totalAttributeCount)
        encoder.encodeSerializableValue(internalSerializer, forOTSerializable)
    }

    // Serializable stand-in that carries the EventData fields.
    @Serializable
    private class InternalSerializableEventData(
        val epochNanos: Long,
        val name: String,
        val attributes: Attributes,
        val totalAttributeCount: Int)
}
