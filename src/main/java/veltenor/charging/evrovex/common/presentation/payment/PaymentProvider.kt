package veltenor.charging.evrovex.common.presentation.payment

/** One selectable payment provider with the label the backend gives it. */
data class PaymentProvider(
    val data: PaymentProviderData,
    val label: String,
)
