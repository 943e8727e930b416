/*
 * Turns a stored payment option into the PaymentOptionUiState that PaymentOptionLogo and the
 * screens render.
 */
package veltenor.charging.evrovex.common.presentation.payment

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption

/** Maps a stored payment option to what the screens show of it. */
object PaymentOptionMapper {
    /**
     * A known provider code gets the app's drawable, e.g. "MSTRCRD" becomes Resource(MasterCard);
     * an unknown code falls back to the option's icon URL. With no expiration, both valid-until
     * texts are empty and hidden.
     */
    fun map(option: StoredPaymentOption): PaymentOptionUiState = PaymentOptionUiState(
        logo = PaymentProviderData.from(option.providerCode)
            ?.let { PaymentOptionUiState.Resource(it) }
            ?: PaymentOptionUiState.Url(NetworkImageRequest(option.iconUrl)),
        identifier = option.identifier.value,
        isValidUntilVisible = option.expiration != null,
        validUntil = option.expiration?.value ?: "",
        validUntilLabel = option.expiration?.label ?: "",
    )
}
