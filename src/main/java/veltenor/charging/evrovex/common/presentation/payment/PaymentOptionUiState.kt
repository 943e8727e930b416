package veltenor.charging.evrovex.common.presentation.payment

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * A stored payment option as the screens show it: its logo, identifier (e.g. the masked card
 * number) and, where it has one, its expiry.
 */
data class PaymentOptionUiState(
    val logo: Logo,
    val identifier: String,
    val isValidUntilVisible: Boolean,
    val validUntil: String,
    val validUntilLabel: String,
) {
    /** The logo: one the app holds for a known provider, or the image the backend names. */
    sealed class Logo

    data class Resource(val data: PaymentProviderData) : Logo()

    data class Url(val request: NetworkImageRequest) : Logo()
}
