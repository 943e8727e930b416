/*
 * Models the currency step either before currencies exist, with loading and error fields, or with
 * loaded data. Both variants carry the back and next flags that the screen reads and then clears.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

sealed interface KolaWizardSetupCurrencyUiState {
    val isBackSelected: Boolean
    val isNextSelected: Boolean

    data class NoContent(
        val isLoadingCurrencies: Boolean,
        val error: ErrorUiState?,
        override val isBackSelected: Boolean,
        override val isNextSelected: Boolean,
    ) : KolaWizardSetupCurrencyUiState

    data class HasContent(
        val data: KolaCurrencyData,
        override val isBackSelected: Boolean,
        override val isNextSelected: Boolean,
    ) : KolaWizardSetupCurrencyUiState
}
