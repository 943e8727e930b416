/*
 * Keeps the success step's private state in a flow and exposes a UI view of it. Each event passed
 * to onUiEvent maps to one update helper on that flow.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PrivorioSuccessViewModel() : ViewModel() {

    private val stateFlow = MutableStateFlow(PrivorioSuccessViewModelState())

    /**
     * Eager sharing starts mapping at creation and seeds from the current state, so collectors
     * never wait for a first emission.
     */
    val uiState: StateFlow<PrivorioSuccessUiState> = stateFlow
        .map(PrivorioSuccessViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            stateFlow.value.toUiState()
        )

    fun onUiEvent(event: PrivorioSuccessUiEvent) {

        when (event) {

            PrivorioSuccessUiEvent.OnContinueOnboarding -> {
                stateFlow.updateContinueOnboarding()
            }

            PrivorioSuccessUiEvent.OnUsePrivorio -> {
                stateFlow.updateFinishOnboarding()
            }

            PrivorioSuccessUiEvent.ResetEvents -> {
                stateFlow.updateResetEvents()
            }
        }
    }
}
