package veltenor.charging.evrovex.kitten.subscription.presentation.billingadress

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.ui

/**
 * The billing address form of the subscription flow, in the user's legal country; [onAction]
 * receives the confirmed address (as the card delivery address screen hands on its result).
 */
@Composable
fun BillingAddressScreen(
    billingAddress: AddressFormData?,
    billingAddressLegalCountry: Country,
    requiresTaxNumber: Boolean,
    onAction: (BillingAddressResult) -> Unit,
) {
    val viewModel = sdkViewModel {
        BillingAddressViewModel(
            billingAddress,
            billingAddressLegalCountry,
            requiresTaxNumber,
            onAction,
        )
    }
    with(ui) {
        BillingAddressUi(
            viewModel.uiState.collectAsStateWithLifecycle().value,
            viewModel::onUiEvent
        )
    }
}
