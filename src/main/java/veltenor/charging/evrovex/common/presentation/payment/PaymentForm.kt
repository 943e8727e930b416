package veltenor.charging.evrovex.common.presentation.payment

/**
 * State of the payment provider's form: what the form widget is built with, and the pending
 * requests (submit, hide) the widget carries out on its next update.
 */
data class PaymentForm(
    val type: PaymentProviderType,
    val paymentProvider: String,
    val apiUrl: String,
    val paymentProviderMode: Int,
    val paymentOptionCode: List<String>,
    val authorizationToken: String,
    val isCtaVisible: Boolean = true,
    val executeSubmit: Boolean = false,
    val executeHideForm: Boolean = false,
) : AddOrReplacePaymentUiState()
