/*
 * Encodes a SpeedMeasurement as a whole number of kilometres per hour. The decoder reads that
 * integer back as a measurement in the same unit.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.SpeedMeasurement
import technology.veltenor.cat.utility.measurement.SpeedUnit

object SpeedMeasurementKmphSerializer: KSerializer<SpeedMeasurement> {

    /**
     * A new INT descriptor is built on every access instead of being cached.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DistanceMeasurementSerializer", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: SpeedMeasurement) {
        // toInt truncates toward zero, so 59.9 km/h is written as 59 and the fraction is lost.
        // Values beyond the Int range clamp to its limits.
        encoder.encodeInt(value.getValue(SpeedUnit.KM_PER_H).toInt())
    }

    override fun deserialize(decoder: Decoder): SpeedMeasurement {
        // The decoded measurement is always in KM_PER_H, whatever unit the encoded value held
        // before.
        return SpeedMeasurement(decoder.decodeInt().toDouble(), SpeedUnit.KM_PER_H)
    }
}
