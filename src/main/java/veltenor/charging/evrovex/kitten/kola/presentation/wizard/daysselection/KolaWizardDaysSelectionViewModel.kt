/*
 * Turns days-selection events into a state holding at most one pending choice. Each click sets its
 * own flag and clears the other, and ResetEvents clears both once the screen has navigated.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class KolaWizardDaysSelectionViewModel : ViewModel() {

    /**
     * Written only by onUiEvent; each update sets both flags, so the prior state does not affect
     * the result.
     */
    private val mutableUiState = MutableStateFlow(
        KolaWizardDaysSelectionUiState(
            isHaveDaysSelected = false,
            isNoDaysSelected = false,
        )
    )

    /**
     * Read-only view of mutableUiState, started eagerly so it mirrors writes even before any
     * collector; initialValue repeats the starting state.
     */
    val uiState: StateFlow<KolaWizardDaysSelectionUiState> = mutableUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = KolaWizardDaysSelectionUiState(
            isHaveDaysSelected = false,
            isNoDaysSelected = false,
        )
    )

    fun onUiEvent(event: KolaWizardDaysSelectionUiEvent) {
        when (event) {
            // Repeating this click before a reset yields an equal state, which StateFlow does not
            // emit again, so the screen sees no new value.
            KolaWizardDaysSelectionUiEvent.OnHaveDaysClick -> {
                mutableUiState.update {
                    it.copy(
                        isHaveDaysSelected = true,
                        isNoDaysSelected = false,
                    )
                }
            }

            KolaWizardDaysSelectionUiEvent.OnNoDaysClick -> {
                mutableUiState.update {
                    it.copy(
                        isHaveDaysSelected = false,
                        isNoDaysSelected = true,
                    )
                }
            }

            KolaWizardDaysSelectionUiEvent.ResetEvents -> {
                mutableUiState.update {
                    it.copy(
                        isHaveDaysSelected = false,
                        isNoDaysSelected = false,
                    )
                }
            }

        }

    }

}
