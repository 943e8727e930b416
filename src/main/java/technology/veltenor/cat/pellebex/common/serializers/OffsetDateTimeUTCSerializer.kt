/*
 * Converts OffsetDateTime values to and from ISO date-time strings for kotlinx.serialization, and
 * always writes them in UTC. Encoding drops the sub-second part and shifts the offset to UTC
 * before formatting. Decoding parses with the same ISO formatter and keeps whatever offset the
 * text carries.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("MemberVisibilityCanBePrivate")
object OffsetDateTimeUTCSerializer : KSerializer<OffsetDateTime> {
    private val stringDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "PelleBex.OffsetDateTimeUTC",
            kind = PrimitiveKind.STRING,
        )

    override val descriptor: SerialDescriptor get() = stringDescriptor

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // The text must include an offset, because a bare local date-time cannot form an
        // OffsetDateTime, so parse throws a DateTimeParseException.
        return OffsetDateTime.parse(
            decoder.decodeString(),
            DateTimeFormatter.ISO_DATE_TIME,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: OffsetDateTime,
    ) {
        // Nanoseconds are zeroed first, and then the instant is kept while the offset moves to
        // UTC, so 10:15:30.5+02:00 is written as 08:15:30Z.
        encoder.encodeString(
            value.withNano(0)
                .withOffsetSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_DATE_TIME),
        )
    }
}
