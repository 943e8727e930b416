/*
 * Lets kotlinx.serialization read and write OffsetDateTime as one string in ISO_OFFSET_DATE_TIME
 * form. Because the offset is written with the value, a round trip keeps that offset and does not
 * convert the value to UTC. Decoding parses with the same formatter, so text without an offset
 * makes OffsetDateTime.parse throw.
 */
package technology.veltenor.cat.navigation.routing.utils

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "MobileNavigation.OffsetDateTime",
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override fun serialize(
        encoder: Encoder,
        value: OffsetDateTime,
    ) = encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
}
