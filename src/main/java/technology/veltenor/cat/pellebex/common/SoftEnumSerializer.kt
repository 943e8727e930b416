/*
 * Turns one string into a SoftEnum and back. Deserializing reads the string once and passes it to
 * the enum's own serializer through a decoder that only answers decodeEnum. If that serializer
 * throws, the raw string is kept as Invalid. Serializing writes an Invalid raw value as it stands
 * and leaves a Valid value to the enum serializer.
 */
package technology.veltenor.cat.pellebex.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

class SoftEnumSerializer<T : Enum<*>>(
    private val valueSerializer: KSerializer<T>
) : KSerializer<SoftEnum<T>> {
    /**
     * The type is declared as a plain string, so formats treat both cases as one string field.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "SoftEnum<${valueSerializer.descriptor.serialName}>",
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): SoftEnum<T> {
        val string = decoder.decodeString()

        // Replays the already read string as the enum name for the value serializer
        val frozenDecoder = object : AbstractDecoder() {
            override val serializersModule: SerializersModule = decoder.serializersModule
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 0
            // Looks the string up among the descriptor's element names. An unknown name gives a
            // negative index, and the enum serializer rejects it with a SerializationException.
            override fun decodeEnum(enumDescriptor: SerialDescriptor) =
                enumDescriptor.getElementIndex(string)
        }

        return try {
            SoftEnum.Valid(valueSerializer.deserialize(frozenDecoder))
        } catch (e: SerializationException) {
            SoftEnum.Invalid(string)
        }
    }

    override fun serialize(encoder: Encoder, value: SoftEnum<T>) {
        when (value) {
            is SoftEnum.Invalid -> encoder.encodeString(value.rawValue)
            is SoftEnum.Valid -> valueSerializer.serialize(encoder, value.value)
        }
    }
}
