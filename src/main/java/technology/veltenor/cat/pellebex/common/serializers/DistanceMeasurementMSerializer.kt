/*
 * Writes a DistanceMeasurement as a whole number of meters and reads one back the same way.
 * Decoding tags the integer as meters. Encoding asks for the meter value and cuts off the
 * fraction, so sub-meter precision is lost on a round trip.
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
 * Deserializes an [DistanceMeasurement] in the range of meter.
 *
 */
object DistanceMeasurementMSerializer : KSerializer<DistanceMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "PelleBex.DistanceMeasurementInMetersSerializer",
            PrimitiveKind.INT
        )

    override fun deserialize(decoder: Decoder): DistanceMeasurement =
        DistanceMeasurement(
            value = decoder.decodeInt().toDouble(),
            unit = DistanceUnit.METER,
        )

    override fun serialize(encoder: Encoder, value: DistanceMeasurement) =
        encoder.encodeInt(value.getValue(DistanceUnit.METER).toInt())
}
