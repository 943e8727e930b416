/*
 * Holds the rate-type choice as three flags in a MutableStateFlow. onUiEvent rewrites the flags so
 * that a click leaves only its own flag true, and a reset leaves all of them false. Consumers read
 * the flags through a read-only StateFlow. The screen acts on a true flag and then sends
 * ResetEvents, so each click is delivered once.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * View-model.
 *
 */
internal class KolaWizardRateTypeSelectionViewModel : ViewModel() {

    /**
     * All flags start false, so nothing is reported on first composition.
     */
    private val mutableUiState = MutableStateFlow(
        KolaWizardRateTypeSelectionUiState(
            isFixedRateSelected = false,
            isMultipleFixedRateSelected = false,
            isDynamicRateSelected = false,
        )
    )

    /**
     * Eagerly starts sharing in viewModelScope at once, and the same all-false initial value means
     * uiState always has a value to read.
     */
    private val uiStateFlow = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        KolaWizardRateTypeSelectionUiState(
            isFixedRateSelected = false,
            isMultipleFixedRateSelected = false,
            isDynamicRateSelected = false,
        )
    )

    /**
     * View-model ui state.
     *
     */
    val uiState: StateFlow<KolaWizardRateTypeSelectionUiState>
        get() = uiStateFlow

    /**
     * Handle Ui action.
     *
     * @param event Event to handle.
     */
    fun onUiEvent(event: KolaWizardRateTypeSelectionUiEvent) = when (event) {
        // Every field is set explicitly, not just the one clicked, so at most one flag is ever
        // true.
        KolaWizardRateTypeSelectionUiEvent.OnDynamicRateClick -> mutableUiState.update {
            it.copy(
                isFixedRateSelected = false,
                isMultipleFixedRateSelected = false,
                isDynamicRateSelected = true,
            )
        }
        KolaWizardRateTypeSelectionUiEvent.OnFixedRateClick -> mutableUiState.update {
            it.copy(
                isFixedRateSelected = true,
                isMultipleFixedRateSelected = false,
                isDynamicRateSelected = false,
            )
        }
        KolaWizardRateTypeSelectionUiEvent.OnMultipleFixedRateClick -> mutableUiState.update {
            it.copy(
                isFixedRateSelected = false,
                isMultipleFixedRateSelected = true,
                isDynamicRateSelected = false,
            )
        }
        // StateFlow skips values equal to the current one, so a reset when all flags are already
        // false emits nothing.
        KolaWizardRateTypeSelectionUiEvent.ResetEvents -> mutableUiState.update {
            it.copy(
                isFixedRateSelected = false,
                isMultipleFixedRateSelected = false,
                isDynamicRateSelected = false,
            )
        }
    }
}
