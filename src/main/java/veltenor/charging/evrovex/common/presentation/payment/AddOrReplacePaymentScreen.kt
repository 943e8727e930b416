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
import org.koin.core.parameter.parametersOf

@EvroVexSdkInternalApi
@Composable
internal fun AddOrReplacePaymentScreen(
    usage: AddOrReplaceUsage,
    data: AddressFormData?,
    goForward: (StoredPaymentOption) -> Unit,
    goBack: () -> Unit
) {
    // Koin matches these parameters by position, so their order must match the view model's
    // definition; usage goes only to the content.
    val viewModel = sdkViewModel<AddOrReplacePaymentViewModel> {
        parametersOf(
            data,
            goForward,
            goBack
        )
    }

    // System back goes through the view model rather than popping the screen directly.
    BackHandler {
        viewModel.goBack()
    }

    val isPaymentFormState = viewModel.isPaymentForm.collectAsStateWithLifecycle()

    if (isPaymentFormState.value) {
        // The payment form is always shown in the light theme
        localRenbeLio.current.ApplyTheme(darkTheme = false) {
            PaymentScreenContent(
                usage,
                viewModel
            )
        }
    } else {
        // Outside the payment form, the screen follows the host's dark-mode setting.
        localRenbeLio.current.ApplyTheme(darkTheme = localIsDarkMode.current) {
            PaymentScreenContent(
                usage,
                viewModel
            )
        }
    }
}
