package veltenor.charging.evrovex.common.presentation.payment

/** The payment providers the app knows, each with the code the backend uses for it. */
enum class PaymentProviderData(val code: String) {
    Visa("VISA"),
    MasterCard("MSTRCRD"),
    PayPal("PAYPAL");

    companion object {
        /** The provider with this backend code, or null for a code the app does not know. */
        fun from(code: String): PaymentProviderData? = entries.firstOrNull { it.code == code }
    }
}
