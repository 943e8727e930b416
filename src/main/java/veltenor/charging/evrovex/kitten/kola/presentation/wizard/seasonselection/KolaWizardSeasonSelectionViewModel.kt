/*
 * Holds the season-selection answer as a state flow and updates it from UI events. Each event sets
 * both flags at once, so at most one is true. ResetEvents restores the initial all-false state,
 * which the screen ignores.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class KolaWizardSeasonSelectionViewModel : ViewModel() {

    private val mutableUiState =
        MutableStateFlow(KolaWizardSeasonSelectionUiState(isHaveSeasonsSelected = false, isNoSeasonSelected = false))
    /**
     * Shared eagerly in viewModelScope, so the flow is active from construction. Its initial value
     * matches the mutable flow's.
     */
    val uiState: StateFlow<KolaWizardSeasonSelectionUiState> = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        KolaWizardSeasonSelectionUiState(isHaveSeasonsSelected = false, isNoSeasonSelected = false)
    )

    /**
     * A repeated click before reset yields an equal state, which the StateFlow does not emit
     * again.
     */
    fun onUiEvent(event: KolaWizardSeasonSelectionUiEvent) {
        when (event) {
            KolaWizardSeasonSelectionUiEvent.OnHaveSeasonsClick -> {
                mutableUiState.update { it.copy(isHaveSeasonsSelected = true, isNoSeasonSelected = false) }
            }

            KolaWizardSeasonSelectionUiEvent.OnNoSeasonsClick -> {
                mutableUiState.update { it.copy(isHaveSeasonsSelected = false, isNoSeasonSelected = true) }
            }

            KolaWizardSeasonSelectionUiEvent.ResetEvents -> {
                mutableUiState.update { it.copy(isHaveSeasonsSelected = false, isNoSeasonSelected = false) }
            }
        }
    }
}
