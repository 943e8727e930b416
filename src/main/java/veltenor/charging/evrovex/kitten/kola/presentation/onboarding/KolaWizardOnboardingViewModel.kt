/*
 * Holds the one-shot plan-selection flag for onboarding. onUiEvent sets or clears a private
 * MutableStateFlow, and uiState wraps each value in KolaWizardOnboardingUiState for the screen to
 * collect.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent.AddElectricPlanClick
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent.ResetEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KolaWizardOnboardingViewModel : ViewModel() {
    private val addElectricPlanSelectedFlow = MutableStateFlow(
        value = false
    )

    /**
     * Eagerly starts mapping in viewModelScope at creation, so uiState.value follows the flag even
     * with no collectors. The initial false matches the flow's starting value.
     */
    val uiState: StateFlow<KolaWizardOnboardingUiState> = addElectricPlanSelectedFlow
        .map { addElectricState ->
            KolaWizardOnboardingUiState(
                isAddElectricPlanSelected = addElectricState
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = KolaWizardOnboardingUiState(
                isAddElectricPlanSelected = false
            )
        )

    fun onUiEvent(
        event: KolaWizardOnboardingUiEvent
    ) {
        when (event) {
            AddElectricPlanClick -> {
                // StateFlow ignores equal values, so repeated clicks before ResetEvents emit
                // nothing new.
                addElectricPlanSelectedFlow.value = true
            }

            ResetEvents -> {
                addElectricPlanSelectedFlow.value = false
            }
        }
    }
}
