/*
 * User actions sent to onUiEvent: the call-to-action click, wrapped address form edits, and a
 * chosen delivery option.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent

sealed class CardDeliveryAddressUiEvent {
    object CtaClick : CardDeliveryAddressUiEvent()
    data class AddressFieldUpdate(val value: AddressFormUiEvent) : CardDeliveryAddressUiEvent()

    data class OnZendaVoDeliveryOption(val value: ZendaVoDeliveryOption) :
        CardDeliveryAddressUiEvent()
}
