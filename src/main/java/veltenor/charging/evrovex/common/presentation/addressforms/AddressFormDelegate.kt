package veltenor.charging.evrovex.common.presentation.addressforms

import addressform.AddressFormStateBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Holds the values of an address form shared by the subscription screens, applies the form's
 * events to them and publishes the form state ([AddressFormStateBuilder] builds it).
 *
 * With a [fixedCountry] the address is in that country and no country choice is offered;
 * otherwise the user picks one of the countries of [addressConfig]. [requiresTaxNumber] adds the
 * tax number to the required fields. [initialAddressFromPlugin] pre-fills the form.
 */
class AddressFormDelegate(
    scope: CoroutineScope,
    private val fixedCountry: Country?,
    requiresTaxNumber: Boolean,
    initialAddressFromPlugin: AddressFormData?,
    addressConfig: List<Country>,
) {
    /** Whether the tax number is shown and required. */
    val validateRegion: Boolean = requiresTaxNumber

    private data class Values(
        val firstName: String? = null,
        val lastName: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val zip: String? = null,
        val city: String? = null,
        val state: String? = null,
        val taxNumber: String? = null,
        val country: Country,
        val countries: List<Country>,
    )

    private val values = MutableStateFlow(
        Values(
            firstName = initialAddressFromPlugin?.firstname,
            lastName = initialAddressFromPlugin?.lastname,
            line1 = initialAddressFromPlugin?.line1,
            line2 = initialAddressFromPlugin?.line2,
            zip = initialAddressFromPlugin?.zip,
            city = initialAddressFromPlugin?.city,
            state = initialAddressFromPlugin?.state,
            taxNumber = initialAddressFromPlugin?.taxNumber,
            country = fixedCountry ?: initialAddressFromPlugin?.country ?: addressConfig.firstOrNull() ?: Country("", ""),
            countries = if (fixedCountry != null) emptyList() else addressConfig,
        )
    )

    private val builder = AddressFormStateBuilder(this)

    val uiState: StateFlow<AddressFormUiState> = values.map {
        builder(it.firstName, it.lastName, it.line1, it.line2, it.zip, it.city, it.state, it.country, it.taxNumber, it.countries)
    }.stateIn(scope, SharingStarted.Eagerly, AddressFormUiState.empty)

    fun onUiEvent(event: AddressFormUiEvent) {
        values.update { current ->
            when (event) {
                is AddressFormUiEvent.OnCountrySelected ->
                    current.countries.getOrNull(event.index)?.let { current.copy(country = it) } ?: current
                is AddressFormUiEvent.OnCountriesUpdated ->
                    if (fixedCountry != null) current else current.copy(countries = event.value, country = event.preSelect)
                is AddressFormUiEvent.OnCityInput -> current.copy(city = event.value)
                is AddressFormUiEvent.OnStateInput -> current.copy(state = event.value)
                is AddressFormUiEvent.OnFirstNameInput -> current.copy(firstName = event.value)
                is AddressFormUiEvent.OnLastNameInput -> current.copy(lastName = event.value)
                is AddressFormUiEvent.OnZipInput -> current.copy(zip = event.value)
                is AddressFormUiEvent.OnAddressLine1Input -> current.copy(line1 = event.value)
                is AddressFormUiEvent.OnAddressLine2Input -> current.copy(line2 = event.value)
                is AddressFormUiEvent.OnTaxNumberInput -> current.copy(taxNumber = event.value)
            }
        }
    }

    /** The entered address; fields not filled in are empty. */
    fun exportData(): AddressFormData {
        val current = values.value
        return AddressFormData(
            firstname = current.firstName.orEmpty(),
            lastname = current.lastName.orEmpty(),
            line1 = current.line1.orEmpty(),
            line2 = current.line2.orEmpty(),
            zip = current.zip.orEmpty(),
            city = current.city.orEmpty(),
            state = current.state.orEmpty(),
            country = current.country,
            taxNumber = current.taxNumber.orEmpty(),
        )
    }
}
