/*
 * Holds onboarding state in one MutableStateFlow and exposes it as a read-only UiState flow. UI
 * events either move through the step history or set the finish and cancel flags, and each change
 * is written with update and then re-mapped through toUiState.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PrideTiaViewModel : ViewModel() {
    private val _state = MutableStateFlow(PrideTiaViewModelState())

    /**
     * Replaces the history with the result of forward(newStep), so currentStep then reads from the
     * new tail.
     */
    private fun pushStep(state: MutableStateFlow<PrideTiaViewModelState>, newStep: OnboardingStep) {
        state.update {
            it.copy(
                onboardingNav = state.value.onboardingNav.forward(newStep),
            )
        }
    }

    /**
     * Eager sharing starts collecting at once, and the seed value lets collectors see a state
     * before the first mapping runs.
     */
    val uiState: StateFlow<PrideTiaUiState> = _state.map(PrideTiaViewModelState::toUiState)
        .stateIn(this.viewModelScope, SharingStarted.Eagerly, _state.value.toUiState())

    fun init() {
        pushStep(state = _state, newStep = OnboardingStep.Selection)
    }

    fun onUiEvent(event: PrideTiaUiEvent) {
        when (event) {
            PrideTiaUiEvent.OnBack -> {
                // A step that disallows back turns OnBack into a cancel request instead of moving
                // the history.
                if (_state.value.currentStep.allowBack) {
                    _state.update {
                        it.copy(
                            onboardingNav = _state.value.onboardingNav.backwards(),
                        )
                    }
                } else {
                    _state.update {
                        it.copy(isCancelingOnboarding = true)
                    }
                }
            }

            PrideTiaUiEvent.OnClose -> {
                _state.update {
                    it.copy(isCancelingOnboarding = true)
                }
            }

            // Only sets the completion flag and leaves the history as it is.
            PrideTiaUiEvent.OnFinish -> {
                _state.update {
                    it.copy(isFinished = true)
                }
            }

            is PrideTiaUiEvent.OnNext -> {
                pushStep(state = _state, newStep = event.nextStep)
            }
        }
    }
}
