/*
 * Stores a TemperatureMeasurement as a double in kelvin and rebuilds it in kelvin when read.
 * Unlike most serializers here, it is a class rather than an object, so each use needs its own
 * instance.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.TemperatureMeasurement
import technology.veltenor.cat.utility.measurement.TemperatureUnit

@Suppress("MemberVisibilityCanBePrivate")
class TemperatureMeasurementKelvinSerializer : KSerializer<TemperatureMeasurement> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("PelleBex.TemperatureSerializer", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: TemperatureMeasurement) {
        // The full double is written with no rounding, so a value survives a round trip exactly in
        // kelvin, though it may differ from its original unit.
        encoder.encodeDouble(value.getValue(TemperatureUnit.KELVIN))
    }

    override fun deserialize(decoder: Decoder): TemperatureMeasurement {
        // The result is in KELVIN even if the encoded measurement was in another unit, such as 0
        // °C, which comes back as 273.15 K.
        return TemperatureMeasurement(decoder.decodeDouble(), TemperatureUnit.KELVIN)
    }

}
