/*
 * Holds the tapped rate type as a set of one-shot flags. onUiEvent rewrites all three flags on
 * every event, so at most one is true. uiState exposes the flags to the screen, which sends
 * ResetEvents after acting on one.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class KolaWizardRateTypeSelectionViewModel : ViewModel() {
    /**
     * Starts with nothing selected; onUiEvent writes only to this flow.
     */
    private val mutableUiStateFlow = MutableStateFlow(
        KolaWizardRateTypeSelectionUiState(
            false,
            false,
            false
        )
    )

    /**
     * Eager sharing in viewModelScope starts collecting at once, so uiState follows the mutable
     * flow from creation with the same all-false start.
     */
    val uiState: StateFlow<KolaWizardRateTypeSelectionUiState> =
        mutableUiStateFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            KolaWizardRateTypeSelectionUiState(
                isFixedRateSelected = false,
                isMultipleFixedRateSelected = false,
                isDynamicRateSelected = false,
            )
        )

    /**
     * Each branch sets all three fields, so the result does not depend on the earlier state.
     * StateFlow skips equal values, so a second tap on the same type before a reset emits nothing.
     */
    fun onUiEvent(event: KolaWizardRateTypeSelectionUiEvent) {
        when (event) {
            KolaWizardRateTypeSelectionUiEvent.OnFixedRateClick ->
                mutableUiStateFlow.update { state ->
                    state.copy(
                        isFixedRateSelected = true,
                        isMultipleFixedRateSelected = false,
                        isDynamicRateSelected = false
                    )
                }

            KolaWizardRateTypeSelectionUiEvent.OnMultipleFixedRateClick ->
                mutableUiStateFlow.update { state ->
                    state.copy(
                        isFixedRateSelected = false,
                        isMultipleFixedRateSelected = true,
                        isDynamicRateSelected = false
                    )
                }

            KolaWizardRateTypeSelectionUiEvent.OnDynamicRateClick ->
                mutableUiStateFlow.update { state ->
                    state.copy(
                        isFixedRateSelected = false,
                        isMultipleFixedRateSelected = false,
                        isDynamicRateSelected = true
                    )
                }

            // Returns to the start state, leaving the screen's effect nothing to act on.
            KolaWizardRateTypeSelectionUiEvent.ResetEvents ->
                mutableUiStateFlow.update { state ->
                    state.copy(
                        isFixedRateSelected = false,
                        isMultipleFixedRateSelected = false,
                        isDynamicRateSelected = false
                    )
                }
        }
    }
}
