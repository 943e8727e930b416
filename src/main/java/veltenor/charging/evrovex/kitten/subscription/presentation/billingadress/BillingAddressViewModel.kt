/*
 * Drives the billing address screen by wrapping an address form delegate tied to the user's legal
 * country. The delegate's form state is mapped into screen state, with the call-to-action enabled
 * only while the form is valid. Field edits go straight to the delegate, and a valid
 * call-to-action press hands the exported form data to the navigation callback.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.billingadress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDelegate
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.addressforms.Country

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BillingAddressViewModel(
  initialAddress: AddressFormData?,
  userLegalCountry: Country,
  requiresTaxNumber: Boolean,
  private val goToDeliveryAddress: (BillingAddressResult) -> Unit,
) : ViewModel() {

  /**
   * Holds the field state, validation and export, and is given an empty address config list.
   */
  private val addressFormDelegate = AddressFormDelegate(
    scope = viewModelScope,
    fixedCountry = userLegalCountry,
    requiresTaxNumber = requiresTaxNumber,
    initialAddressFromPlugin = initialAddress,
    addressConfig = emptyList(),
  )

  /**
   * Sharing starts lazily on first collection, so until then value stays at the empty, disabled
   * initial state below; inputs are never disabled.
   */
  val uiState: StateFlow<BillingAddressUiState> =
    addressFormDelegate.uiState.map { addressState ->
      BillingAddressUiState(
        addressForm = addressState,
        isCtaEnabled = addressState.isFormValid(),
        inputsEnabled = true,
      )
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = BillingAddressUiState(
        addressForm = AddressFormUiState.empty,
        isCtaEnabled = false,
        inputsEnabled = true,
      ),
    )

  fun onUiEvent(event: BillingAddressUiEvent) {
    when (event) {
      is BillingAddressUiEvent.AddressFieldUpdate ->
        addressFormDelegate.onUiEvent(event.value)

      BillingAddressUiEvent.CtaClick -> {
        // Checks the cached state, so a press before any mapped emission, or on an invalid form,
        // does nothing.
        if (!uiState.value.isCtaEnabled) return
        goToDeliveryAddress(
          BillingAddressResult(
            address = addressFormDelegate.exportData(),
          )
        )
      }
    }
  }
}
