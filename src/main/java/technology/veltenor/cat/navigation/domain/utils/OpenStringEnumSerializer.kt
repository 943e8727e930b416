/*
 * Serializes any StringEnum as its plain string value and rebuilds it on decoding through a
 * factory supplied by the caller. Because no check is made against known constants, any string can
 * be decoded. The descriptor is a primitive STRING, so formats encode the value as a bare string.
 */
package technology.veltenor.cat.navigation.domain.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.navigation.domain.InternalApi

@OptIn(ExperimentalSerializationApi::class)
@InternalApi
open class OpenStringEnumSerializer<T : StringEnum>(clazzConstructor: (stringValue: String) -> T) : KSerializer<T> {
    private val factory = clazzConstructor
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OpenStringEnumSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        // The factory receives the decoded string unchanged, including empty or unrecognized
        // values, and any exception it throws propagates to the decoder.
        return factory(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.value)
    }
}
