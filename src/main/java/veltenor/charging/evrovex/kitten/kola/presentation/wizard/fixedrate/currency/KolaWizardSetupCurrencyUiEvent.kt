/*
 * Lists the actions the currency screen sends to its view model. The screen itself sends
 * ResetEvents after it acts on back or next.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

internal sealed interface KolaWizardSetupCurrencyUiEvent {
    data object OnBack : KolaWizardSetupCurrencyUiEvent
    data object OnNext : KolaWizardSetupCurrencyUiEvent
    data class OnCurrencySelected(val currency: KolaCurrency) : KolaWizardSetupCurrencyUiEvent
    data object OnRetry : KolaWizardSetupCurrencyUiEvent

    data object ResetEvents : KolaWizardSetupCurrencyUiEvent
}
