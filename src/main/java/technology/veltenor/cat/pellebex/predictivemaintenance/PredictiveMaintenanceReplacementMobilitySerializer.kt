/*
 * Maps a Boolean to and from the strings yes and no, so a serialized model can carry a yes/no text
 * field as a Kotlin Boolean.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PredictiveMaintenanceReplacementMobilitySerializer :
    KSerializer<Boolean> {
    /**
     * The kind is STRING because the value is written and read as text, not as a native boolean.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "PelleBex.Boolean",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Boolean {
        // Only yes, in any letter case, gives true, so no, an empty string or any other text all
        // decode to false.
        return decoder.decodeString().equals("yes", ignoreCase = true)
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        // Always writes lowercase, so true round-trips as yes.
        encoder.encodeString(
            if (value) "yes"
            else "no"
        )
    }
}
