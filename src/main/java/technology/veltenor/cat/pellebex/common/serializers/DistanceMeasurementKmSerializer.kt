/*
 * Writes a DistanceMeasurement as a whole number of kilometers and reads one back the same way.
 * Decoding turns the integer into a double tagged as kilometers. Encoding takes the kilometer
 * value and truncates it.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit

/**
 * Deserializes an [DistanceMeasurement] in the range of kilometer.
 *
 */
object DistanceMeasurementKmSerializer : KSerializer<DistanceMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "PelleBex.DistanceMeasurementInKilometerSerializer",
            PrimitiveKind.INT
        )

    override fun deserialize(decoder: Decoder): DistanceMeasurement =
        DistanceMeasurement(
            value = decoder.decodeInt().toDouble(),
            unit = DistanceUnit.KILOMETER,
        )

    override fun serialize(encoder: Encoder, value: DistanceMeasurement) =
        encoder.encodeInt(value.getValue(DistanceUnit.KILOMETER).toInt())
}
