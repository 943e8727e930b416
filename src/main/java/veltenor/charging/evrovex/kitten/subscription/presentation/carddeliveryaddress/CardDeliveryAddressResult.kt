/*
 * Holds the chosen delivery option and a nullable delivery address, passed on through goToNext.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData

data class CardDeliveryAddressResult(
    val deliveryAddress: AddressFormData?,
    val deliveryOption: ZendaVoDeliveryOption
)
