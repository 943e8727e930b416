/*
 * Screen state: address form contents plus flags enabling the call-to-action and the input fields.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.billingadress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState

data class BillingAddressUiState(
  val addressForm: AddressFormUiState,
  val isCtaEnabled: Boolean,
  val inputsEnabled: Boolean,
)
