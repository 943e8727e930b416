/*
 * Holds the valet alert setup that was read from the car, plus an optional capture timestamp. The
 * JSON field valetAlerts is a list, and the nested serializer maps it to one nullable definition.
 * A missing timestamp falls back to null.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import java.time.OffsetDateTime

@Serializable
data class ValetAlertConfiguration(
    @SerialName("valetAlerts")
    @Serializable(ValetAlertDefinitionSerializer::class)
    val valetAlert: ValetAlertDefinition?,
    @Serializable(OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    // The service sends a list of definitions; only the first one is used.
    object ValetAlertDefinitionSerializer : KSerializer<ValetAlertDefinition?> {
        /**
         * Both directions delegate to this list serializer for ValetAlertDefinition.
         */
        private val listSerializer = ListSerializer(ValetAlertDefinition.serializer())

        /**
         * Reusing the list's descriptor makes the field's schema a list, which matches the JSON.
         */
        override val descriptor: SerialDescriptor = listSerializer.descriptor

        /**
         * An empty list yields null, and extra entries are dropped, so [a, b] decodes to a.
         */
        override fun deserialize(decoder: Decoder): ValetAlertDefinition? =
            listSerializer.deserialize(decoder).firstOrNull()

        override fun serialize(encoder: Encoder, value: ValetAlertDefinition?) {
            // A non-null value is written as a one-element list, mirroring the decode side.
            if (value != null) {
                listSerializer.serialize(encoder, listOf(value))
            }
        }
    }
}
