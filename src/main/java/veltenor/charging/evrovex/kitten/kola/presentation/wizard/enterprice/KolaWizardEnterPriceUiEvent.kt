/*
 * Lists the user actions that the price screen sends to the view model's onUiEvent.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice

sealed interface KolaWizardEnterPriceUiEvent {
    data class OnPriceChange(val price: String) : KolaWizardEnterPriceUiEvent

    data object OnNextPress : KolaWizardEnterPriceUiEvent

    data object Retry : KolaWizardEnterPriceUiEvent
}
