package veltenor.charging.evrovex.kitten.subscription.presentation.billingadress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData

/**
 * Handed on when the billing address form is confirmed: the entered address.
 */
data class BillingAddressResult(
    val address: AddressFormData,
)
