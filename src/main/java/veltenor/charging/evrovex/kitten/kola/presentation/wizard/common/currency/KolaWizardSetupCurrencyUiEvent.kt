package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

/**
 * Events the screen passes to the view model's onUiEvent. Because the interface is sealed, a when
 * over these events must cover every case.
 */
sealed interface KolaWizardSetupCurrencyUiEvent {
    /**
     * Fired when a user selects a Currency.
     *
     * @param currency The selected KolaCurrency object.
     */
    data class OnCurrencySelected(
        val currency: KolaCurrency,
    ) : KolaWizardSetupCurrencyUiEvent

    /**
     * Fired to reset any pending events.
     */
    data object ResetEvents : KolaWizardSetupCurrencyUiEvent

    /**
     * Fired when the user selects the back button.
     */
    data object OnBack : KolaWizardSetupCurrencyUiEvent

    /**
     * Fired when the user selects the next button.
     */
    data object OnNext : KolaWizardSetupCurrencyUiEvent

    /**
     * Fired when the user selects the retry button.
     */
    data object OnRetry : KolaWizardSetupCurrencyUiEvent
}
