/*
 * Reads and writes a ChargeRateMeasurement as a bare double that is always in kilometers per hour.
 * Decoding attaches that unit to the incoming number, and encoding writes the value read back in
 * the same unit. Both sides must therefore agree on km/h without any unit field.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.ChargeRateMeasurement
import technology.veltenor.cat.utility.measurement.ChargeRateUnit

class ChargeRateKmphSerializer : KSerializer<ChargeRateMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "PelleBex.ChargeRateKmphSerializer",
            PrimitiveKind.DOUBLE
        )

    override fun deserialize(decoder: Decoder): ChargeRateMeasurement =
        ChargeRateMeasurement(
            value = decoder.decodeDouble(),
            unit = ChargeRateUnit.KILOMETERS_PER_HOUR,
        )

    /**
     * The unit is not written, so a reader that assumed a different unit would misread the number.
     */
    override fun serialize(encoder: Encoder, value: ChargeRateMeasurement) =
        encoder.encodeDouble(value.getValue(ChargeRateUnit.KILOMETERS_PER_HOUR))
}
