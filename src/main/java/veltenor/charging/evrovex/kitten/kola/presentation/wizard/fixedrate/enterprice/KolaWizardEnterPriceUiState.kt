/*
 * Holds one snapshot of the price-entry screen, which the view model rebuilds whenever the price
 * text, the busy flag, the registration flag or the error changes.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

data class KolaWizardEnterPriceUiState(
    val currency: String,
    val price: String,
    val isSettingFixedRates: Boolean,
    val error: ErrorUiState?,
    val isPriceCorrect: Boolean,
    val fixedRateRegistered: Boolean
) {
    companion object {
        /**
         * Blank defaults that observers get before the view model's first combined emission.
         */
        fun initial() = KolaWizardEnterPriceUiState(
            currency = "",
            price = "",
            isSettingFixedRates = false,
            error = null,
            isPriceCorrect = false,
            fixedRateRegistered = false
        )
    }
}
