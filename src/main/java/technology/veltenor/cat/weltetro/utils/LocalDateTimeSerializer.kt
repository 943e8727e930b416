/*
 * Maps LocalDateTime to text shaped like yyyy-MM-ddTHH:mm:ssZ and back, reading the text as UTC
 * and the value as local time in the system default zone; deserialize shifts UTC to that zone and
 * serialize shifts back before formatting.
 */
package technology.veltenor.cat.weltetro.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * LocalDateTimeSerializer to automatically do a conversion from backend UTC to
 * the current timezone.
 */
internal object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("WelteTro.LocalDateTime", PrimitiveKind.STRING)
    /**
     * Fixed two-digit hour, minute and second followed by a literal Z; fractional seconds are
     * neither parsed nor written, so they are dropped on serialize and make parsing fail.
     */
    private val utcFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .appendLiteral('T')
        .appendValue(ChronoField.HOUR_OF_DAY, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
        .appendLiteral('Z')
        .toFormatter(Locale.US)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Parsing throws a DateTimeParseException if the text lacks the exact Z suffix or carries
        // a numeric offset instead.
        return LocalDateTime.parse(decoder.decodeString(), utcFormatter)
            .atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // Example: in a zone at UTC+2, local 12:00:00 is written as 10:00:00Z.
        val utCLocalDateTime = value
            .atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneId.of("UTC"))
            .format(utcFormatter)
        encoder.encodeString(utCLocalDateTime)
    }
}
