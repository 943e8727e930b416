/*
 * Maps OffsetDateTime to one long that counts milliseconds since the Unix epoch, so only the
 * instant survives a round trip. Encoding goes through Instant. Decoding rebuilds the value at the
 * UTC offset, whatever offset it was written from.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("MemberVisibilityCanBePrivate")
object OffsetDateTimeUTCTimestampSerializer : KSerializer<OffsetDateTime> {
    private val epochMillisDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "PelleBex.OffsetDateTime",
            kind = PrimitiveKind.LONG,
        )

    override val descriptor: SerialDescriptor get() = epochMillisDescriptor

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // A value written as 12:00+02:00 comes back as the same instant, 10:00Z.
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(decoder.decodeLong()), ZoneOffset.UTC)
    }

    override fun serialize(
        encoder: Encoder,
        value: OffsetDateTime,
    ) {
        // toEpochMilli drops everything below a millisecond, and it throws an ArithmeticException
        // for instants too far from the epoch to fit in a long.
        encoder.encodeLong(value.toInstant().toEpochMilli())
    }
}
