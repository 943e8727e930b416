/*
 * Everything the screen renders: address form state, the selected delivery option, and flags for
 * the button, form visibility and input enabling.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState

data class CardDeliveryAddressUiState(
    val addressFormUiState: AddressFormUiState,
    val cardDeliveryOption: ZendaVoDeliveryOption,
    val isCtaEnabled: Boolean,
    val addressFormVisible: Boolean,
    val inputsEnabled: Boolean
)
