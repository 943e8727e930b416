/*
 * Pending selection flags; after any view model update, at most one is true.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection

data class KolaWizardDaysSelectionUiState(
    val isHaveDaysSelected: Boolean,
    val isNoDaysSelected: Boolean
)
