@file:JvmName("PaymentOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.payment

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData

/**
 * A content state built around a PayPal icon resource; the text fields are literal strings, and
 * isExpired is true so this preview carries the expired flag.
 */
@EvroVexSdkInternalApi
val previewPaymentOverview = UiState.content(
    PaymentOptionUiState(
        icon = PaymentOptionUiState.Resource(PaymentProviderData.PayPal),
        lastFourDigits = "**** **** **** 8842",
        providerName = "Credit Card",
        isExpired = true,
        expirationDate = "19/33",
        titleValidUntil = "Valid until",
        cardIssuer = "Visa",
    )
)
