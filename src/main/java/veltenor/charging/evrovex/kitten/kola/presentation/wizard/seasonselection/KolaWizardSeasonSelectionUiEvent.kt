/*
 * Inputs to the view model: two answer clicks, and ResetEvents, which clears the recorded answer.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection

sealed interface KolaWizardSeasonSelectionUiEvent {
    data object OnHaveSeasonsClick : KolaWizardSeasonSelectionUiEvent
    data object OnNoSeasonsClick : KolaWizardSeasonSelectionUiEvent
    data object ResetEvents : KolaWizardSeasonSelectionUiEvent
}
