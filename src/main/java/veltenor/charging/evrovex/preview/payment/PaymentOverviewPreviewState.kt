/*
 * Feeds payment-option states to Compose previews: the shared PayPal content state first, then an
 * empty state.
 */
package veltenor.charging.evrovex.preview.payment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState

@EvroVexSdkInternalApi
class PaymentOverviewPreviewState : PreviewParameterProvider<UiState<PaymentOptionUiState>> {

    /**
     * The empty case is built inline here rather than as a shared top-level value.
     */
    override val values = sequenceOf(
        previewPaymentOverview,
        UiState.empty()
    )
}
