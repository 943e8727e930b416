/*
 * Nullable LocalDate serializer that writes a date as its ISO local-date string. An empty string
 * stands for null in both directions, so a null value round-trips as null.
 */
package app.serialization5

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [LocalDate] of the format YYYY-MM-DD.
 */
object LocalDateSerializer : KSerializer<LocalDate?> {
    /**
     * The descriptor declares a primitive string, so formats encode the value as a plain string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "PelleBex.AverageTripData.LocalDateSerializer", PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): LocalDate? {
        val text = decoder.decodeString()
        // Non-empty text must be a valid yyyy-MM-dd date, otherwise parse throws
        // DateTimeParseException; whitespace-only text is not treated as empty.
        return if (text.isNotEmpty()) {
            LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)
        } else null
    }

    override fun serialize(
        encoder: Encoder,
        value: LocalDate?
    ) {
        // A null value is written as an empty string.
        if (value != null) {
            val formattedString = value.format(DateTimeFormatter.ISO_LOCAL_DATE)
            encoder.encodeString(formattedString)
        } else {
            encoder.encodeString("")
        }
    }
}
