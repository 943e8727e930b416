/*
 * Implements the PaymentUi contract as a singleton whose one screen, the payment overview, hands
 * its state and event callback unchanged to VolkswagenPaymentOverview.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverview
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent

object VolkswagenPaymentUi : PaymentUi {

    /**
     * The UiState wrapper and the event lambda pass straight through, so any state handling and
     * event dispatch happen inside VolkswagenPaymentOverview.
     */
    @Composable
    override fun PaymentOverviewUi(uiState: UiState<PaymentOptionUiState>, event: (PaymentOverviewUiEvent) -> Unit) {
        VolkswagenPaymentOverview(uiState, event)
    }

}
