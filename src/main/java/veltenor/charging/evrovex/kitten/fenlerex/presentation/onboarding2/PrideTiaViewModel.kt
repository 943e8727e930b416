/*
 * Keeps onboarding state in one private flow and turns UI events into copies of it: init and
 * OnNext push a step through navigateTo, OnBack steps back or requests cancellation, and OnClose
 * and OnFinish set flags. The view reads only uiState, a mapped PrideTiaUiState.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PrideTiaViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(PrideTiaViewModelState())

    companion object {
        // Replaces only the nav history, with the result of forward(step), through update; the
        // other fields are kept as they were.
        private fun navigateTo(
            flow: MutableStateFlow<PrideTiaViewModelState>,
            step: OnboardingStep,
        ) {
            flow.update { state ->
                state.copy(
                    onboardingNav = flow.value.onboardingNav.forward(step),
                )
            }
        }
    }

    /**
     * Until this runs, currentStep still reports Selection through its fallback getter.
     */
    fun init() {
        navigateTo(mutableState, OnboardingStep.Selection)
    }

    fun onUiEvent(event: PrideTiaUiEvent) {
        when (event) {
            PrideTiaUiEvent.OnBack -> {
                // A step that forbids going back turns Back into a cancel request, the same as
                // OnClose.
                if (mutableState.value.currentStep.allowBack) {
                    mutableState.update {
                        val history = mutableState.value.onboardingNav.backwards()
                        it.copy(onboardingNav = history)
                    }
                } else {
                    mutableState.update { it.copy(isCancelingOnboarding = true) }
                }
            }
            PrideTiaUiEvent.OnClose -> {
                mutableState.update {
                    it.copy(isCancelingOnboarding = true)
                }
            }
            is PrideTiaUiEvent.OnNext -> {
                navigateTo(mutableState, event.nextStep)
            }
            PrideTiaUiEvent.OnFinish -> {
                mutableState.update {
                    it.copy(isFinished = true)
                }
            }
        }
    }

    /**
     * Must stay below mutableState, which initialValue reads during construction; Eagerly gives
     * the view a value before any collector starts.
     */
    val uiState = mutableState.map { state ->
        state.toUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value.toUiState(),
    )
}
