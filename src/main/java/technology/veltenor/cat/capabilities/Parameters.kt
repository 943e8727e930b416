package technology.veltenor.cat.capabilities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.capabilities.util.ParametersSerializer

/**
 * The additional key-value parameters of a capability, e.g. "timeZoneReference"; on the wire a
 * list of {"key", "value"} objects.
 */
@Serializable(with = Parameters.Serializer::class)
class Parameters(private val entriesByKey: Map<String, String>) : Map<String, String> by entriesByKey {

    override fun equals(other: Any?): Boolean = other is Parameters && entriesByKey == other.entriesByKey

    override fun hashCode(): Int = entriesByKey.hashCode()

    override fun toString(): String = entriesByKey.toString()

    /** Reads and writes the parameters in the wire form of [ParametersSerializer]. */
    object Serializer : KSerializer<Parameters> {
        override val descriptor: SerialDescriptor = ParametersSerializer.descriptor

        override fun deserialize(decoder: Decoder): Parameters = Parameters(ParametersSerializer.deserialize(decoder))

        override fun serialize(encoder: Encoder, value: Parameters) {
            ParametersSerializer.serialize(encoder, value.entriesByKey)
        }
    }
}
