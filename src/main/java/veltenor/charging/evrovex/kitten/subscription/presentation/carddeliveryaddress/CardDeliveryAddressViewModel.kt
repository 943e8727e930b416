/*
 * Decides where the charging card goes and, for a separate address, collects that address through
 * an AddressFormDelegate. The init block gives the delegate the shipping countries and a starting
 * country. From then on, the delegate's form state and the chosen option are combined into one UI
 * state, which is recomputed when either changes. On CtaClick, that state's isCtaEnabled is
 * checked before a CardDeliveryAddressResult goes to goToNext.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDelegate
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.addressforms.Country

/**
 * Where the charging card is sent: to the billing address, nowhere (the user has a card) or to a
 * separate delivery address entered in the address form, which offers the shipping countries and
 * starts at the given address or else the user's legal country.
 */
class CardDeliveryAddressViewModel(
    userLegalCountry: Country,
    private val goToNext: (CardDeliveryAddressResult) -> Unit,
    data: AddressFormData?,
    option: ZendaVoDeliveryOption?,
    availableShippingCountries: List<Country>,
) : ViewModel() {

    /**
     * There is no fixed country and no tax number field; the form starts from data, if given, and
     * its country config is the shipping country list.
     */
    private val addressFormDelegate = AddressFormDelegate(
        scope = viewModelScope,
        fixedCountry = null,
        requiresTaxNumber = false,
        initialAddressFromPlugin = data,
        addressConfig = availableShippingCountries,
    )

    /**
     * A missing option starts as BILLING_ADDRESS, so the CTA is enabled from the start.
     */
    private val deliveryOption = MutableStateFlow(option ?: ZendaVoDeliveryOption.BILLING_ADDRESS)

    init {
        // Selects data's country when an address is given, otherwise the legal country; with data
        // null and legal country DE, the form opens on DE.
        addressFormDelegate.onUiEvent(
            AddressFormUiEvent.OnCountriesUpdated(availableShippingCountries, data?.country ?: userLegalCountry)
        )
    }

    /**
     * Eager sharing with an initial value built from AddressFormUiState.empty means uiState.value
     * is set before combine first emits, and CtaClick reads that value.
     */
    val uiState: StateFlow<CardDeliveryAddressUiState> =
        combine(addressFormDelegate.uiState, deliveryOption) { addressState, selectedOption ->
            state(addressState, selectedOption)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = state(AddressFormUiState.empty, deliveryOption.value),
        )

    fun onUiEvent(event: CardDeliveryAddressUiEvent) {
        when (event) {
            is CardDeliveryAddressUiEvent.AddressFieldUpdate -> addressFormDelegate.onUiEvent(event.value)

            is CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption -> deliveryOption.value = event.value

            CardDeliveryAddressUiEvent.CtaClick -> {
                // Drops the click unless the current state allows it, so an invalid separate
                // address never reaches goToNext.
                if (!uiState.value.isCtaEnabled) return
                val selectedOption = deliveryOption.value
                goToNext(
                    CardDeliveryAddressResult(
                        deliveryAddress = if (selectedOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS) {
                            // Only CARD_DELIVERY_ADDRESS exports the form; ALREADY_HAVE_CARD
                            // yields deliveryAddress null, even if the form holds data.
                            addressFormDelegate.exportData()
                        } else {
                            null
                        },
                        deliveryOption = selectedOption,
                    )
                )
            }
        }
    }

    /**
     * Form validity gates the CTA only for a separate address: BILLING_ADDRESS with an empty form
     * still gives isCtaEnabled true and a hidden form. Inputs are always enabled.
     */
    private fun state(addressState: AddressFormUiState, selectedOption: ZendaVoDeliveryOption): CardDeliveryAddressUiState {
        // The address form is shown, and must be valid, only for a separate delivery address.
        val separateAddress = selectedOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS
        return CardDeliveryAddressUiState(
            addressFormUiState = addressState,
            cardDeliveryOption = selectedOption,
            isCtaEnabled = !separateAddress || addressState.isFormValid(),
            addressFormVisible = separateAddress,
            inputsEnabled = true,
        )
    }
}
