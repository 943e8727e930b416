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
 * Three providers, each pairing an icon constant with a separate title string, so changing one
 * does not change the other.
 */
@EvroVexSdkInternalApi
val previewAddOrReplacePaymentProviderSelection = UiState.content(
    PaymentProviderSelection(
        payments = listOf(
            PaymentProvider(
                icon = PaymentProviderData.MasterCard,
                title = "Mastercard",
            ),
            PaymentProvider(
                icon = PaymentProviderData.Visa,
                title = "Visa",
            ),
            PaymentProvider(
                icon = PaymentProviderData.PayPal,
                title = "Paypal",
            ),
        )
    )
)

/**
 * Both ids reuse the same ten-digit string and countryCode is 0; the supportedBrands entries are
 * plain strings kept exactly as written.
 */
val previewAddOrReplacePaymentPaymentForm = UiState.content(
    PaymentForm(
        backendProvider = PaymentProviderType.CreditCard,
        isRedirect = true,
        isInApp = false,
        isVoucher = false,
        supportedBrands = listOf(
            "VISA",
            "MSTRCRD",
            "PAYPAL",
        ),
        orderId = "1234567890",
        paymentRegistrationId = "1234567890",
        countryCode = 0,
        statementDescriptor = "Payon"
    )
)
