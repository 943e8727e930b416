/*
 * Converts nullable OffsetDateTime values to and from ISO date-time strings for
 * kotlinx.serialization, using a primitive string descriptor. Reading turns a blank string into
 * null, but writing rejects null.
 */
package technology.veltenor.cat.capabilities.util

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeAsIsoStringSerializer : KSerializer<OffsetDateTime?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName = "OffsetDateTime", kind = PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime? {
        val string = decoder.decodeString()

        // Blank input, such as "" or "  ", becomes null here instead of reaching the parser, which
        // would throw on it.
        return if (string.isBlank()) {
            null
        } else {
            OffsetDateTime.parse(string, DateTimeFormatter.ISO_DATE_TIME)
        }
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime?) {
        // Null cannot be written because requireNotNull throws IllegalArgumentException, so a null
        // read from a blank string does not round-trip.
        requireNotNull(value) { "OffsetDateTimeAsIsoStringSerializer does not accept null value for serialization" }
        val string = value.format(DateTimeFormatter.ISO_DATE_TIME)
        encoder.encodeString(string)
    }
}
