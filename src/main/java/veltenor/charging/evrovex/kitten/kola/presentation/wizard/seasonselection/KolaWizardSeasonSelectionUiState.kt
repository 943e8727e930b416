/*
 * Answer flags. The view model never sets both to true.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection

data class KolaWizardSeasonSelectionUiState(
    val isHaveSeasonsSelected : Boolean,
    val isNoSeasonSelected : Boolean,
)
