@file:JvmName("AddOrReplacePaymentPreviewStateKt")

package veltenor.charging.evrovex.preview.payment

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderSelection
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderType
import veltenor.charging.evrovex.lokator.get

/**
 * Three providers, each pairing a provider constant with a separate label string, so changing one
 * does not change the other.
 */
@EvroVexSdkInternalApi
val previewAddOrReplacePaymentProviderSelection = UiState.content(
    PaymentProviderSelection(
        items = listOf(
            PaymentProvider(
                data = PaymentProviderData.MasterCard,
                label = "Mastercard",
            ),
            PaymentProvider(
                data = PaymentProviderData.Visa,
                label = "Visa",
            ),
            PaymentProvider(
                data = PaymentProviderData.PayPal,
                label = "Paypal",
            ),
        )
    )
)

/**
 * A credit card form in test mode (0) with no API address; the payment option codes are plain
 * strings kept exactly as written.
 */
val previewAddOrReplacePaymentPaymentForm = UiState.content(
    PaymentForm(
        type = PaymentProviderType.CreditCard,
        paymentProvider = "Payon",
        apiUrl = "",
        paymentProviderMode = 0,
        paymentOptionCode = listOf(
            "VISA",
            "MSTRCRD",
            "PAYPAL",
        ),
        authorizationToken = "1234567890",
    )
)
