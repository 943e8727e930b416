/*
 * Writes a TimeMeasurement as a long count of minutes and reads it back in MINUTE units. A long is
 * used here where the day-based serializer uses an int.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

object TimeMeasurementMinutesSerializer: KSerializer<TimeMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimeMeasurementMinutesSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: TimeMeasurement) {
        // toLong truncates toward zero, so 90.7 minutes is written as 90 and the seconds part is
        // lost.
        encoder.encodeLong(value.getValue(TimeUnit.MINUTE).toLong())
    }

    override fun deserialize(decoder: Decoder): TimeMeasurement {
        // Converting the long to a double is exact up to about 2^53 minutes, which is far beyond
        // practical durations.
        return TimeMeasurement(decoder.decodeLong().toDouble(), TimeUnit.MINUTE)
    }
}
