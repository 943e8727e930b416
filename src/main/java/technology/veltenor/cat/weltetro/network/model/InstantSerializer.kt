/*
 * Lets kotlinx.serialization read and write java.time.Instant as text, for GuidanceDto's timestamp
 * fields.
 */
package technology.veltenor.cat.weltetro.network.model

import java.time.Instant

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InstantSerializer : KSerializer<Instant> {

    /**
     * As a STRING primitive, formats carry the value as plain text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) {
        // Instant.toString writes ISO-8601 in UTC, which is the form Instant.parse reads back.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Instant {
        // Input that is not an ISO-8601 instant makes Instant.parse throw, and the exception
        // leaves decoding.
        return Instant.parse(decoder.decodeString())
    }
}
