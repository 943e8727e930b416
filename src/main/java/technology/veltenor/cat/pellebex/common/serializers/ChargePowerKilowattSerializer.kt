/*
 * Reads and writes a PowerMeasurement as a bare double that is always in kilowatts. Decoding
 * attaches the kilowatt unit to the number. Encoding asks the measurement for its kilowatt value,
 * so the unit itself is never written.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.PowerMeasurement
import technology.veltenor.cat.utility.measurement.PowerUnit

class ChargePowerKilowattSerializer : KSerializer<PowerMeasurement> {

    /**
     * A new descriptor is built on each access. Declaring a primitive double makes the value a
     * plain number rather than an object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "PelleBex.ChargePowerKilowattSerializer",
            PrimitiveKind.DOUBLE
        )

    override fun deserialize(decoder: Decoder): PowerMeasurement =
        PowerMeasurement(
            value = decoder.decodeDouble(),
            unit = PowerUnit.KILOWATT,
        )

    override fun serialize(encoder: Encoder, value: PowerMeasurement) =
        encoder.encodeDouble(value.getValue(PowerUnit.KILOWATT))
}
