/*
 * Encodes a LocalDateTime as one ISO date-time string for kotlinx.serialization and parses it back
 * with the same formatter.
 */
package technology.veltenor.cat.navigation.domain.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "MobileNavigation.LocalDateTime",
        kind = PrimitiveKind.STRING
    )

    /**
     * ISO_DATE_TIME also accepts an offset or zone, which parsing into LocalDateTime drops;
     * unparsable text throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_DATE_TIME)

    /**
     * The output has no offset or zone, since LocalDateTime carries neither.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_DATE_TIME))
}
