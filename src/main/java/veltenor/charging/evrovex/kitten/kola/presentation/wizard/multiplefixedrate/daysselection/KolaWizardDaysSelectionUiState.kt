/*
 * One-shot flags for the chosen answer; the view model sets at most one.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection

internal data class KolaWizardDaysSelectionUiState(
    val isHaveDaysSelected: Boolean,
    val isNoDaysSelected: Boolean
)
