/*
 * Converts LocalTime to and from a string. Decoding uses the ISO time format, but encoding uses
 * the inHourMinuteFormat extension. The two directions match only while that extension's output is
 * parseable as an ISO time.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.extensions.inHourMinuteFormat

/**
 * Deserializes [LocalTime] by using the [DateTimeFormatter.ISO_TIME].
 */
class LocalTimeSerializer : KSerializer<LocalTime> {

    private val localTimeDescriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PelleBex.LocalTime", PrimitiveKind.STRING)

    override val descriptor: SerialDescriptor
        get() = localTimeDescriptor

    override fun deserialize(decoder: Decoder) : LocalTime {
        // ISO_TIME makes seconds optional and allows a trailing offset, so "08:30", "08:30:15" and
        // "08:30+01:00" all parse. The offset is dropped because LocalTime has no zone.
        return LocalTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_TIME)
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        // Whatever precision inHourMinuteFormat leaves out is lost on a round trip.
        encoder.encodeString(value.inHourMinuteFormat())
    }
}
