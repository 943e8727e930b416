/*
 * Converts OffsetDateTime values to and from ISO date-time strings for kotlinx.serialization.
 * Reading turns blank text into null, but writing rejects null, so a value read as null cannot be
 * written back through this serializer.
 */
package technology.veltenor.cat.rccutility.util

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer to handle an OffsetDateTime as an ISO-compliant string value.
 */
object OffsetDateTimeAsIsoStringSerializer : KSerializer<OffsetDateTime?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "OffsetDateTime",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): OffsetDateTime? {
        val string = decoder.decodeString()
        // Empty or whitespace-only text gives null instead of a parse error; other text that is
        // not a valid date-time with an offset throws DateTimeParseException.
        return if (string.isNotBlank()) {
            OffsetDateTime.parse(string, DateTimeFormatter.ISO_DATE_TIME)
        } else {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime?) {
        if (value != null) {
            val string = value.format(DateTimeFormatter.ISO_DATE_TIME)
            encoder.encodeString(string)
        } else {
            throw IllegalArgumentException("OffsetDateTimeAsIsoStringSerializer does not accept null value for serialization")
        }
    }
}
