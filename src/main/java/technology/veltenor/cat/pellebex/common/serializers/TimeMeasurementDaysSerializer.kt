/*
 * Encodes a TimeMeasurement as a whole number of days in an INT primitive, and decodes that
 * integer as a measurement in DAY units.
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

object TimeMeasurementDaysSerializer: KSerializer<TimeMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimeMeasurementDaysSerializer", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: TimeMeasurement) {
        // toInt truncates, so 2.9 days is written as 2 and any partial day is lost. Values past
        // the Int range clamp to its limits.
        encoder.encodeInt(value.getValue(TimeUnit.DAY).toInt())
    }

    override fun deserialize(decoder: Decoder): TimeMeasurement {
        // The read integer is widened to a double, so decoded measurements hold whole days only.
        return TimeMeasurement(decoder.decodeInt().toDouble(), TimeUnit.DAY)
    }
}
