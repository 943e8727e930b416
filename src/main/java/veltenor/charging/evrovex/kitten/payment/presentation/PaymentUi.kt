/*
 * Defines the rendering contract for the payment overview. Ui exposes the implementation supplied
 * through the LocalRenbeLio composition local, which lets each host swap in its own UI.
 */
package veltenor.charging.evrovex.kitten.payment.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent

interface PaymentUi {
    @Composable
    fun PaymentOverviewUi(
        paymentUiState: UiState<PaymentOptionUiState>,
        onUiEvent: (PaymentOverviewUiEvent) -> Unit,
    )
}

@EvroVexSdkInternalApi
val Ui: PaymentUi
    @Composable
    @JvmName("getUi")
    get() = LocalRenbeLio.current as PaymentUi
