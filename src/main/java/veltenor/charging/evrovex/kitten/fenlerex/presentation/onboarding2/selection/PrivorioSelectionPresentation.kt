/*
 * Holds the display text, capability flags and image request for one selectable entry; as a data
 * class, two entries are equal when their values are equal.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

data class PrivorioSelectionPresentation(
    val name: String,
    val description: String,
    val hasPairingOptions: Boolean,
    val hasQrCodeSupported: Boolean,
    val image: NetworkImageRequest,
)
