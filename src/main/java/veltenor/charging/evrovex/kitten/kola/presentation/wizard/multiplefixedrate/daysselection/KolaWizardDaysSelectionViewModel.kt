/*
 * Holds the day-selection screen's state as two flags and changes it only through onUiEvent. Each
 * click replaces the whole state with only its own flag set, so a later click overrides an earlier
 * one. ResetEvents puts both flags back to false once the screen has reacted.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class KolaWizardDaysSelectionViewModel : ViewModel() {

    private val mutableUiState = MutableStateFlow(KolaWizardDaysSelectionUiState(false, false))
    /**
     * stateIn with Eagerly in viewModelScope starts collecting at once and exposes the state
     * read-only; its first value is the same all-false state.
     */
    val uiState = mutableUiState.stateIn(
        viewModelScope, SharingStarted.Eagerly, KolaWizardDaysSelectionUiState(false, false)
    )

    fun onUiEvent(event: KolaWizardDaysSelectionUiEvent) {
        when (event) {
            KolaWizardDaysSelectionUiEvent.OnHaveDaysClick -> {
                mutableUiState.updateOnHaveDaysClick()
            }
            KolaWizardDaysSelectionUiEvent.OnNoDaysClick -> {
                mutableUiState.updateOnNoDaysClick()
            }
            KolaWizardDaysSelectionUiEvent.ResetEvents -> {
                mutableUiState.updateResetEvents()
            }
        }
    }

}

private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateOnHaveDaysClick() {
    update { KolaWizardDaysSelectionUiState(true, false) }
}

private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateOnNoDaysClick() {
    update { KolaWizardDaysSelectionUiState(false, true) }
}

private fun MutableStateFlow<KolaWizardDaysSelectionUiState>.updateResetEvents() {
    update { KolaWizardDaysSelectionUiState(false, false) }
}
