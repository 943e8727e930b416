/*
 * Immutable snapshot of the currency step, and toUiState turns it into what the screen renders.
 * While a load is running or an error is set, the screen gets NoContent and no list; otherwise it
 * gets HasContent with the currencies and selection. Both variants carry the back and next flags.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

internal data class KolaWizardSetupCurrencyViewModelState(
    val currencies: List<KolaCurrency> = listOf(),
    val selectedCurrency: KolaCurrency? = null,
    val isLoading: Boolean = true,
    val error: ErrorUiState? = null,
    val isBackSelected : Boolean = false,
    val isNextSelected : Boolean = false
) {
    /**
     * Example: isLoading false, error null and an empty list gives HasContent with no currencies.
     * isLoading true with an old error set gives NoContent carrying both values.
     */
    fun toUiState(): KolaWizardSetupCurrencyUiState =
        if (isLoading || error != null) {
            KolaWizardSetupCurrencyUiState.NoContent(
                isLoadingCurrencies = isLoading,
                error = error,
                isBackSelected = isBackSelected,
                isNextSelected = isNextSelected
            )
        } else {
            KolaWizardSetupCurrencyUiState.HasContent(
                data = KolaCurrencyData(
                    currencies = currencies,
                    selectedCurrency = selectedCurrency,
                ),
                isBackSelected = isBackSelected,
                isNextSelected = isNextSelected
            )
        }
}
