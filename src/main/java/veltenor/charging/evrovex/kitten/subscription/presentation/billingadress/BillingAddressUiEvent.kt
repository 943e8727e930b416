/*
 * Screen events: a wrapped address-form field edit, forwarded to the form delegate, or a
 * call-to-action press.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.billingadress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent

sealed class BillingAddressUiEvent {
  data class AddressFieldUpdate(val value: AddressFormUiEvent) : BillingAddressUiEvent()
  object CtaClick : BillingAddressUiEvent()
}
