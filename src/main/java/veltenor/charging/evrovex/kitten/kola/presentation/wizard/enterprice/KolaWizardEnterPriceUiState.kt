/*
 * Holds everything the price screen renders, rebuilt by the view model whenever an input flow
 * changes. initial() gives the empty, idle state shown before the first combined value arrives.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice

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
