/*
 * Holds the full state of the currency step and turns it into one of two UI shapes. Loading or an
 * error gives NoContent; otherwise HasContent carries the list and the selection. The back and
 * next flags pass through in both cases.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

internal data class KolaWizardSetupCurrencyViewModelState(
    val currencies: List<KolaCurrency> = emptyList(),
    val selectedCurrency: KolaCurrency? = null,
    val isLoading: Boolean = true,
    val error: ErrorUiState? = null,
    val isBackSelected: Boolean = false,
    val isNextSelected: Boolean = false
) {

    fun toUiState(): KolaWizardSetupCurrencyUiState {
        // An error wins over data: if isLoading is false and error is set, NoContent is returned
        // even when currencies is non-empty.
        return if (isLoading || error != null) {
            KolaWizardSetupCurrencyUiState.NoContent(
                isLoadingCurrencies = isLoading,
                error = error,
                isBackSelected = isBackSelected,
                isNextSelected = isNextSelected
            )
        } else {
            KolaWizardSetupCurrencyUiState.HasContent(
                data = KolaCurrencyData(currencies = currencies, selectedCurrency = selectedCurrency),
                isBackSelected = isBackSelected,
                isNextSelected = isNextSelected
            )
        }
    }
}
