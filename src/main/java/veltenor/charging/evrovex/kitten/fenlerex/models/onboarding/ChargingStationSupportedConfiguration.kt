/*
 * Serializable data describing one supported charging station configuration: display text, image
 * id, QR and pairing flags, and its fields.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.onboarding

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class ChargingStationSupportedConfiguration(
    val displayName: String,
    val description: String,
    val qrCodeSupported: Boolean,
    val imageId: String,
    val hasPairingOptions: Boolean,
    val configurationFields: List<ChargingStationSupportedConfigurationComponent>
)
