/*
 * Reads and writes an EnergyMeasurement as a bare double in kilowatt hours. Decoding attaches the
 * kilowatt-hour unit to the number, and encoding writes the value read back in that unit.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.EnergyMeasurement
import technology.veltenor.cat.utility.measurement.EnergyUnit

/**
 * Deserializes an [EnergyMeasurement] in the range of kilowatt hour.
 *
 */
object EnergyMeasurementKwhSerializer : KSerializer<EnergyMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "EnergyMeasurementSerializer",
            PrimitiveKind.DOUBLE
        )

    /**
     * The return type is inferred as EnergyMeasurement from the constructor call.
     */
    override fun deserialize(decoder: Decoder) =
        EnergyMeasurement(
            value = decoder.decodeDouble(),
            unit = EnergyUnit.KILOWATT_HOUR,
        )

    override fun serialize(encoder: Encoder, value: EnergyMeasurement) =
        encoder.encodeDouble(value.getValue(EnergyUnit.KILOWATT_HOUR))
}
