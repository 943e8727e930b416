/*
 * Shows the card delivery address step in Compose. The parameters build a
 * CardDeliveryAddressViewModel, CardDeliveryAddressUi draws its uiState, and every UI event goes
 * back through onUiEvent. Only the view model receives goToNext, so it decides when to leave with
 * a result.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.ui

@Composable
fun CardDeliveryAddressScreen(
    userLegalCountry: Country,
    goToNext: (CardDeliveryAddressResult) -> Unit,
    data: AddressFormData?,
    option: ZendaVoDeliveryOption?,
    availableShippingCountries: List<Country>
) {
    val viewModel = sdkViewModel {
        CardDeliveryAddressViewModel(
            userLegalCountry,
            goToNext,
            data,
            option,
            availableShippingCountries
        )
    }
    // CardDeliveryAddressUi is resolved on the receiver returned by ui.
    with(ui) {
        // Reading .value subscribes this composable, so each new uiState emission redraws the
        // form.
        CardDeliveryAddressUi(
            viewModel.uiState.collectAsStateWithLifecycle().value,
            viewModel::onUiEvent
        )
    }
}
