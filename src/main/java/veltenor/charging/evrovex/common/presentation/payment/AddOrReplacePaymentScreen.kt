/*
 * Runs the add-or-replace payment flow in Compose. It builds a view model from the lokator's
 * payment bridge, sends system back presses to that view model, and draws the brand's payment UI.
 * The view model's isPaymentForm flag picks the theme: light while the payment form shows,
 * otherwise the host's dark-mode setting. UI state goes from the view model into
 * AddOrReplacePaymentUi, and UI events come back through onUiEvent.
 */
package veltenor.charging.evrovex.common.presentation.payment

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio
import veltenor.charging.evrovex.common.presentation.LocalIsDarkMode as localIsDarkMode
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.lokator.get

@EvroVexSdkInternalApi
@Composable
internal fun AddOrReplacePaymentScreen(
    usage: AddOrReplaceUsage,
    data: AddressFormData?,
    goForward: (StoredPaymentOption) -> Unit,
    goBack: () -> Unit
) {
    // The bridge's three operations go in as function references, so the view model depends on
    // plain functions rather than on the bridge type.
    val viewModel = sdkViewModel<AddOrReplacePaymentViewModel> { lokator ->
        // Built from the lokator's payment bridge, as the first commit's creator of this view model
        // (app/ixdator/ui2/LambdaDispatcher.kt branch 1) does.
        val bridge = lokator.get<AddOrReplacePaymentBridge>()
        AddOrReplacePaymentViewModel(
            data,
            goForward,
            goBack,
            bridge::getAvailablePaymentProviders,
            bridge::initAddOrReplacePayment,
            bridge::completeAddOrReplacePayment,
        )
    }

    // Back presses go through the view model's goBack, not straight to the goBack parameter.
    BackHandler {
        viewModel.goBack()
    }

    val isPaymentFormState = viewModel.isPaymentForm.collectAsStateWithLifecycle()

    // Both branches draw the same content and differ only in darkTheme, so a change of the flag
    // recomposes the screen under the other theme.
    if (isPaymentFormState.value) {
        // The payment form is always shown in the light theme
        localRenbeLio.current.ApplyTheme(darkTheme = false) {
            PaymentScreenContent(
                usage,
                viewModel
            )
        }
    } else {
        localRenbeLio.current.ApplyTheme(darkTheme = localIsDarkMode.current) {
            PaymentScreenContent(
                usage,
                viewModel
            )
        }
    }
}

/** The brand's payment screen bound to the view model (the first commit's app/bridge2/PaymentScreenContent.kt, modes 1 and 2). */
@Composable
private fun PaymentScreenContent(usage: AddOrReplaceUsage, viewModel: AddOrReplacePaymentViewModel) {
    // Reading the value here makes each new state recompose the brand UI.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    localRenbeLio.current.AddOrReplacePaymentUi(usage, uiState, viewModel::onUiEvent)
}
