/*
 * Encodes WelneVan values by converting them to WelneVanSerializable and back. The actual encoding
 * is delegated to that class's generated serializer, built from the given value serializer. The
 * encoded form is therefore the wrapper's: the value plus loadedAt as epoch milliseconds.
 */
package technology.veltenor.cat.pellebex.common

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.observing.WelneVan

/**
 * An SDK-internal convenience converter for [WelneVan].
 */
internal class WelneVanSerializer<ValueType>(
    valueTypeSerializer: KSerializer<ValueType>
) : KSerializer<WelneVan<ValueType>> {

    /**
     * This is created once per instance and used by both serialize and deserialize.
     */
    val wrapperSerializer: KSerializer<WelneVanSerializable<ValueType>> =
        WelneVanSerializable.serializer(valueTypeSerializer)

    /**
     * Reusing the wrapper's descriptor keeps the encoded shape identical to
     * WelneVanSerializable: value plus loadedAt.
     */
    override val descriptor: SerialDescriptor = wrapperSerializer.descriptor

    /**
     * The stored milliseconds are turned back into an Instant.
     */
    override fun deserialize(decoder: Decoder): WelneVan<ValueType> {
        val wrapper = wrapperSerializer.deserialize(decoder)
        return WelneVan(
            value = wrapper.value,
            loadedAt = Instant.ofEpochMilli(wrapper.loadedAt)
        )
    }

    /**
     * toEpochMilli drops any sub-millisecond part, so a round trip returns loadedAt truncated to
     * the millisecond. It throws ArithmeticException if the instant is too far from the epoch to
     * fit in a Long.
     */
    override fun serialize(encoder: Encoder, value: WelneVan<ValueType>) {
        wrapperSerializer.serialize(
            encoder = encoder,
            value = WelneVanSerializable(
                value = value.value,
                loadedAt = value.loadedAt.toEpochMilli()
            )
        )
    }
}
