/*
 * Keeps the success screen's navigation flags in a MutableStateFlow and exposes them as read-only
 * UI state. Each event runs an update on that flow.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PrivorioSuccessViewModel : ViewModel() {

    private val viewModelState = MutableStateFlow(PrivorioSuccessViewModelState())
    /**
     * Eager sharing, seeded with the mapped current state, gives uiState a value before any
     * collector appears.
     */
    private val uiStateFlow = viewModelState
        .map(PrivorioSuccessViewModelState::toUiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState(),
        )

    val uiState get() = uiStateFlow

    fun onUiEvent(event: PrivorioSuccessUiEvent) {
        when (event) {
            PrivorioSuccessUiEvent.OnContinueOnboarding -> viewModelState.updateContinueOnboarding()
            // The use-privorio tap sets the finish flag, which the screen turns into goToOverview.
            PrivorioSuccessUiEvent.OnUsePrivorio -> viewModelState.updateFinishOnboarding()
            // Sent by the screen after each navigation it performs.
            PrivorioSuccessUiEvent.ResetEvents -> viewModelState.updateResetEvents()
        }
    }
}
