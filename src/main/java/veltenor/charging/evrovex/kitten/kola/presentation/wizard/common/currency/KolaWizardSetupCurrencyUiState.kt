/*
 * Models the currency step as either loaded data or no content with a loading flag and optional
 * error. Both carry back and next flags, which the screen reads as pending navigation requests.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * Sealed interface modelling the various UI states of the currency setup step.
 */
sealed interface KolaWizardSetupCurrencyUiState {
    val isBackSelected: Boolean
    val isNextSelected: Boolean

    data class HasContent(
        val data: KolaCurrencyData,
        override val isBackSelected: Boolean,
        override val isNextSelected: Boolean,
    ) : KolaWizardSetupCurrencyUiState

    data class NoContent(
        val isLoadingCurrencies: Boolean,
        val error: ErrorUiState?,
        override val isBackSelected: Boolean,
        override val isNextSelected: Boolean,
    ) : KolaWizardSetupCurrencyUiState
}
