/*
 * Represents a target temperature as an integer step value and serializes it as a Celsius double,
 * converting through the celsius extension and fromCelsius. Equality and hashing use only the step
 * value.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TargetTemperature.Serializer::class)
public class TargetTemperature(public val value: Int) {

    public object Serializer: KSerializer<TargetTemperature> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "PelleBex.TargetTemperature",
            PrimitiveKind.DOUBLE
        )

        /**
         * Decoding goes through fromInt's clamping, so an out-of-range number becomes 1 or 30
         * instead of failing; 22.5 gives (22.5 - 15) * 2 = 15.
         */
        override fun deserialize(decoder: Decoder): TargetTemperature
            = TargetTemperature.fromCelsius(decoder.decodeDouble())

        /**
         * Encoding computes value / 2 + 15, so step 15 is written as 22.5.
         */
        override fun serialize(encoder: Encoder, value: TargetTemperature)
            = encoder.encodeDouble(value.celsius)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TargetTemperature
        return value == other.value
    }

    override fun hashCode(): Int = value

    public companion object {
        /**
         * These are the bounds fromInt clamps to, but the constructor does not check them, so
         * direct construction can hold any Int.
         */
        public const val MIN_VALUE: Int = 1
        public const val MAX_VALUE: Int = 30
        /**
         * One step is 0.5 °C above 15 °C, or 1 °F above 58 °F.
         */
        public const val CELSIUS_OFFSET: Double = 15.0
        public const val FAHRENHEIT_OFFSET: Double = 58.0
    }
}
