/*
 * Carries an OffsetTime as a UTC time-of-day string. Encoding shifts the value to UTC, drops the
 * offset, and formats it through the inHourMinuteFormat extension. Decoding parses an ISO local
 * time and always attaches the UTC offset.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.LocalTime
import java.time.OffsetTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.extensions.inHourMinuteFormat

@Suppress("MemberVisibilityCanBePrivate")
object UTCTimeSerializer : KSerializer<OffsetTime> {

    private val utcTimeDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "PelleBex.UTCTime",
            kind = PrimitiveKind.STRING,
        )

    override val descriptor: SerialDescriptor get() = utcTimeDescriptor

    override fun deserialize(decoder: Decoder): OffsetTime {
        // ISO_TIME accepts an optional offset, but only the local time is taken, so "10:15+02:00"
        // decodes as 10:15Z without shifting. Text that ISO_TIME rejects throws a
        // DateTimeParseException.
        return LocalTime.parse(decoder.decodeString(),DateTimeFormatter.ISO_TIME)
            .atOffset(ZoneOffset.UTC)
    }

    override fun serialize(encoder: Encoder, value: OffsetTime) {
        // The shift keeps the instant, so 12:30+02:00 becomes 10:30 before formatting. Without it,
        // the written time would not be in UTC.
        val localTime = value
            .withOffsetSameInstant(ZoneOffset.UTC)
            .toLocalTime()
        encoder.encodeString(localTime.inHourMinuteFormat())
    }

}
