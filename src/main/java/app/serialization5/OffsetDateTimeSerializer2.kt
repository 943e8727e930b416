/*
 * Serializes OffsetDateTime as an ISO date-time string. When writing and when reading, the value
 * is truncated to whole seconds and converted to the device's default zone.
 */
package app.serialization5

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer2 : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PelleBex.TripData.OffsetDateTimeWithZoneSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // The parsed value is shifted to the same instant in the system zone, so the resulting
        // offset depends on the device.
        return OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_DATE_TIME)
            .withNano(0).atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // Because this formats a ZonedDateTime, ISO_DATE_TIME appends the region id in brackets
        // after the offset when the system zone is a region, e.g. +01:00[Europe/Berlin].
        val formattedString = value.withNano(0).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_DATE_TIME)
        encoder.encodeString(formattedString)
    }
}
