package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Each of these replaces the whole state rather than copying it, so at most one of the two flags
 * is ever set.
 */
private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateOnHaveDaysClick() {
    update { KolaWizardDaysSelectionUiState(true, false) }
}

private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateOnNoDaysClick() {
    update { KolaWizardDaysSelectionUiState(false, true) }
}

/**
 * Clears both flags.
 */
private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateResetEvents() {
    update { KolaWizardDaysSelectionUiState(false, false) }
}
