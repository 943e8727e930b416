/*
 * Stores a VolumeMeasurement as a double in litres and decodes it back in LITER units.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.VolumeMeasurement
import technology.veltenor.cat.utility.measurement.VolumeUnit

object VolumeMeasurementLiterSerializer: KSerializer<VolumeMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("VolumeMeasurementSerializer", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: VolumeMeasurement) {
        // The converted double is written as is, so fractional litres such as 0.25 are kept.
        encoder.encodeDouble(value.getValue(VolumeUnit.LITER))
    }

    override fun deserialize(decoder: Decoder): VolumeMeasurement {
        // Decoded measurements are always in LITER, whatever unit was used before encoding.
        return VolumeMeasurement(decoder.decodeDouble(), VolumeUnit.LITER)
    }
}
