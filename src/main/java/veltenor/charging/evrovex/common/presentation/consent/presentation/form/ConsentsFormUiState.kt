package veltenor.charging.evrovex.common.presentation.consent.presentation.form

import veltenor.charging.evrovex.common.presentation.addressforms.Country

/**
 * The consents form shows either the country of residence to confirm or the next document to decide on.
 */
sealed class ConsentsFormUiState {

    data class Form(
        val headline: String,
        val message: String,
        val action: Action,
    ) : ConsentsFormUiState() {
        /**
         * The second choice offered beside agreeing.
         */
        enum class Action {
            None,
            RemindMeLater,
        }
    }

    /**
     * [selectedCountry] is the name of the chosen country, empty while none is chosen.
     */
    data class CountrySelection(
        val countries: List<Country>,
        val selectedCountry: String,
        val isPopupVisible: Boolean,
    ) : ConsentsFormUiState()
}
