/*
 * Turns raw, possibly null address field values into one AddressFormUiState. Each text field is
 * copied with null replaced by an empty string, each required field gets its own error message,
 * and one completeness flag says whether every required field holds text. The delegate decides
 * whether region counts as required: when it does, region is both checked and given an error, and
 * otherwise its error is always null.
 */
package addressform

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDelegate
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.addressforms.Country

public class AddressFormStateBuilder(private val delegate: AddressFormDelegate) {
    public suspend operator fun invoke(firstName: String?, lastName: String?, street: String?, houseNumber: String?, postalCode: String?, city: String?, state: String?, selectedCountry: Country, region: String?, supportedCountries: List<Country>): AddressFormUiState {
        val sdkSupportedCountries = supportedCountries.map { Country(it.localizedName, it.isoCode) }
        val shouldValidateRegion = delegate.validateRegion
        // The house number is optional and does not take part in the form validation
        val isNotNullFields = isNotBlankValue(firstName) && isNotBlankValue(lastName) && isNotBlankValue(
            street
        ) && isNotBlankValue(postalCode) && isNotBlankValue(city) && isNotBlankValue(state)
        // Example: with validateRegion true and region null, the form is still incomplete even
        // when every other required field is filled.
        val isNotNullForm = if (shouldValidateRegion) {
            isNotNullFields && isNotBlankValue(region)
        } else {
            isNotNullFields
        }

        return AddressFormUiState(
            firstName.orEmpty(),
            lastName.orEmpty(),
            street.orEmpty(),
            houseNumber.orEmpty(),
            postalCode.orEmpty(),
            city.orEmpty(),
            state.orEmpty(),
            selectedCountry.localizedName,
            region.orEmpty(),
            shouldValidateRegion,
            sdkSupportedCountries,
            sdkSupportedCountries.isNotEmpty(),
            validateNotBlank(firstName),
            validateNotBlank(lastName),
            validateNotBlank(street),
            null,
            validateNotBlank(postalCode),
            validateNotBlank(city),
            validateNotBlank(state),
            if (shouldValidateRegion) validateNotBlank(region) else null,
            isNotNullForm,
        )
    }

    private companion object {
        private fun validateNotBlank(value: String?): String? {
            // Only a value that exists but is blank gets the message, while null gets no error. An
            // untouched field therefore shows no error but still leaves the form incomplete
            // through isNotBlankValue.
            return if (value?.isBlank() == true) "error string is not empty" else null
        }

        private fun isNotBlankValue(value: String?): Boolean = value != null && !value.isBlank()
    }
}
