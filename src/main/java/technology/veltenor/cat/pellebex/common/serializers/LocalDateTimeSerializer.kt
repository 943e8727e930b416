/*
 * Converts LocalDateTime to and from a string with the ISO local date-time format on both sides.
 * Parsing accepts exactly what formatting produces. Input carrying an offset or zone is rejected.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes [LocalDateTime] by using the [DateTimeFormatter.ISO_LOCAL_DATE_TIME].
 */
class LocalDateTimeSerializer : KSerializer<LocalDateTime> {

    private val localDateTimeDescriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PelleBex.LocalDateTime", PrimitiveKind.STRING)

    override val descriptor: SerialDescriptor
        get() = localDateTimeDescriptor

    override fun deserialize(decoder: Decoder) : LocalDateTime {
        // A string that does not match the format makes parse throw DateTimeParseException, which
        // is not wrapped in a SerializationException.
        return LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // ISO_LOCAL_DATE_TIME omits seconds when they and the nanoseconds are zero, and omits
        // nanoseconds when they are zero. Parse accepts these shortened forms.
        encoder.encodeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
    }
}
