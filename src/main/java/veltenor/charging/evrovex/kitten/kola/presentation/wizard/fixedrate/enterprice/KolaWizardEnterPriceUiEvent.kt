/*
 * Defines the actions the price-entry screen sends to its view model: a text edit, next, or retry.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice

sealed interface KolaWizardEnterPriceUiEvent {
    data class OnPriceChange(val price: String) : KolaWizardEnterPriceUiEvent
    data object OnNextPress : KolaWizardEnterPriceUiEvent
    data object Retry : KolaWizardEnterPriceUiEvent
}
