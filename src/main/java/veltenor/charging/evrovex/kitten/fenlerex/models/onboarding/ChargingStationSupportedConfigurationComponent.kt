/*
 * Models configuration form components as a sealed class that kotlinx.serialization decodes
 * polymorphically. Each subclass's SerialName is the discriminator value that selects it, and both
 * subclasses carry identical fields.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ChargingStationSupportedConfigurationComponent {
    abstract val id: String
    abstract val label: String
    abstract val errorMessage: String

    /**
     * Decoded into this subclass when the discriminator reads text_field. Because this class has
     * no defaults, input must supply every field.
     */
    @SerialName("text_field")
    @Serializable
    data class ChargingStationSupportedConfigurationTextField(
        override val id: String,
        override val label : String,
        override val errorMessage: String,
        val validation: String,
        val placeHolder: String?,
    ) : ChargingStationSupportedConfigurationComponent()

    /**
     * The fields match the plain text field, so only the text_field_qrcode discriminator tells the
     * two apart.
     */
    @SerialName("text_field_qrcode")
    @Serializable
    data class ChargingStationSupportedConfigurationTextFieldQrCode(
        override val id: String,
        override val label: String,
        override val errorMessage: String,
        val validation: String,
        val placeHolder: String?,
    ) : ChargingStationSupportedConfigurationComponent()
}
