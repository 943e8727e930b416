package payment

import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState

/**
 * Stands for the compiler's holder of the payment logo's onLoadImageFailed lambda ([kind] 25)
 * that app/charging/navigation/LambdaDispatcher remembers: as in MibeNorContent, which passes
 * `onLoadImageFailed = {}`, a logo that failed to load is ignored.
 */
class LogoCallback(private val kind: Int) : (PaymentOptionUiState.Logo) -> Unit {
    override fun invoke(logo: PaymentOptionUiState.Logo) = Unit
}
