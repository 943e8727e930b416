@file:JvmName("PaymentOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.payment

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData

/**
 * A content state built around a PayPal logo resource; the text fields are literal strings, and
 * the validity date is shown.
 */
@EvroVexSdkInternalApi
val previewPaymentOverview = UiState.content(
    PaymentOptionUiState(
        logo = PaymentOptionUiState.Resource(PaymentProviderData.PayPal),
        identifier = "**** **** **** 8842",
        isValidUntilVisible = true,
        validUntil = "19/33",
        validUntilLabel = "Valid until",
    )
)
