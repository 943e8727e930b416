package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * Privorio selection screen display data.
 */
data class PrivorioSelectionPresentation(
    val name: String,
    val description: String,
    val hasPairingOptions: Boolean,
    val hasQrCodeSupported: Boolean,
    val image: NetworkImageRequest,
)
