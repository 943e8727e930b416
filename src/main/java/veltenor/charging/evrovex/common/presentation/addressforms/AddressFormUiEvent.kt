/*
 * Defines the closed set of events an address form can emit, each carrying one field's new value
 * or the country list, so a `when` over them can be exhaustive.
 */
package veltenor.charging.evrovex.common.presentation.addressforms

sealed class AddressFormUiEvent {
    /**
     * Identifies the chosen country by Int position, not by Country value.
     */
    data class OnCountrySelected(
        val index: Int,
    ) : AddressFormUiEvent()

    /**
     * Delivers the list and the Country to select in one event.
     */
    data class OnCountriesUpdated(
        val value: List<Country>,
        val preSelect: Country,
    ) : AddressFormUiEvent()

    data class OnCityInput(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnStateInput(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnFirstNameInput(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnLastNameInput(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnZipInput(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnAddressLine1Input(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnAddressLine2Input(
        val value: String,
    ) : AddressFormUiEvent()

    data class OnTaxNumberInput(
        val value: String,
    ) : AddressFormUiEvent()
}
