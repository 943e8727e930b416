package veltenor.charging.evrovex.common.presentation.payment

/** The kind of payment form shown: a credit card form with its own button, or the PayPal flow. */
enum class PaymentProviderType {
    CreditCard,
    PayPal,
}
