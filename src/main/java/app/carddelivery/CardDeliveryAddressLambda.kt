/*
 * Builds the card delivery screen state from the address form state and the chosen delivery
 * option, as a stateless suspend function object that callers invoke like a lambda.
 */
package app.carddelivery

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption

class CardDeliveryAddressLambda :
    suspend (AddressFormUiState, ZendaVoDeliveryOption) -> CardDeliveryAddressUiState {

    override suspend fun invoke(
        addressState: AddressFormUiState,
        deliveryOption: ZendaVoDeliveryOption,
    ): CardDeliveryAddressUiState {
        return when {
            // Only this option keeps the entered address. The third argument follows the form, so
            // an incomplete form gives false there, and both trailing flags are true where the
            // other branch sets them false.
            deliveryOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS -> {
                CardDeliveryAddressUiState(
                    addressState,
                    deliveryOption,
                    addressState.isFormValid(),
                    true,
                    true,
                )
            }
            // Any other option drops the entered address and allows continuing right away.
            else -> CardDeliveryAddressUiState(
                AddressFormUiState.empty,
                deliveryOption,
                true,
                false,
                false,
            )
        }
    }
}
