/*
 * Holds one-shot flags; the screen turns each set flag into a single navigation call.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection

data class KolaWizardSeasonSelectionUiState(
    val isHaveSeasonsSelected: Boolean,
    val isNoSeasonSelected: Boolean,
)
