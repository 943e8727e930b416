/*
 * Links the overview view model to the UI. The SDK factory creates the view model with the edit
 * callback, the bridge's getPayment and the modified-card flow. Its state is then collected and
 * rendered by the provided PaymentUi.
 */
package veltenor.charging.evrovex.kitten.payment.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.payment.network.PaymentBffBridge
import veltenor.charging.evrovex.kitten.payment.presentation.Ui
import veltenor.charging.evrovex.lokator.get
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PaymentOverviewScreen(
    gotoEditScreen: () -> Unit,
    modifiedCard: StateFlow<StoredPaymentOption?>,
) {
    val viewModel = sdkViewModel { lokator ->
        PaymentOverviewViewModel(gotoEditScreen, lokator.get<PaymentBffBridge>()::getPayment, modifiedCard)
    }
    // Collection stops while the lifecycle is below STARTED, so state updates pause in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Ui.PaymentOverviewUi(uiState, viewModel::onUiEvent)
}
