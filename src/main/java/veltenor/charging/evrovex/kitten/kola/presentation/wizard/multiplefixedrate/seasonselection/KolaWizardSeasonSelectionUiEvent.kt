/*
 * Lists the events the season step's view model accepts: the two option clicks, and ResetEvents,
 * which the screen sends once it acts on a selected option.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection

sealed interface KolaWizardSeasonSelectionUiEvent {
    data object OnHaveSeasonsClick : KolaWizardSeasonSelectionUiEvent
    data object OnNoSeasonsClick : KolaWizardSeasonSelectionUiEvent
    data object ResetEvents : KolaWizardSeasonSelectionUiEvent
}
