/*
 * Converts OpenTelemetry LinkData to and from kotlinx.serialization by copying its span context,
 * attributes and total attribute count into a private @Serializable class. That class's generated
 * serializer then does the encoding. Both directions go through the one internalSerializer, so the
 * encoded shape is that class's shape under LinkData's name.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.sdk.trace.data.LinkData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LinkDataSerializer : KSerializer<LinkData> {
    private val internalSerializer: KSerializer<InternalSerializableLinkData> = InternalSerializableLinkData.serializer()

    /**
     * Built anew on each access. It wraps the internal class's descriptor under LinkData's Java
     * class name.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            LinkData::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): LinkData {
        val forKotlinSerializable = decoder.decodeSerializableValue(internalSerializer)
        // Passing totalAttributeCount back keeps how many attributes were dropped, derived as the
        // total minus attributes.size().
        return LinkData.create(
            forKotlinSerializable.spanContext,
            forKotlinSerializable.attributes,
            forKotlinSerializable.totalAttributeCount)
    }

    override fun serialize(encoder: Encoder, value: LinkData) {
        // Only these three values are written, in the internal class's field order.
        val forOTSerializable = InternalSerializableLinkData(
            value.spanContext,
            value.attributes,
            value.totalAttributeCount)
        encoder.encodeSerializableValue(internalSerializer, forOTSerializable)
    }

    // Serializable stand-in that carries the LinkData fields.
    @Serializable
    private class InternalSerializableLinkData(
        val spanContext: SpanContext,
        val attributes: Attributes,
        val totalAttributeCount: Int)
}
