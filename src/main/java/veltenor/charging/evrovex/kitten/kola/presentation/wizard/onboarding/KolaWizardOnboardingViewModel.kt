/*
 * Holds one boolean selection flag and exposes it as screen state. Events from the screen set or
 * clear the flag.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KolaWizardOnboardingViewModel : ViewModel() {
    private val selectionState = MutableStateFlow(false)

    /**
     * Eagerly starts collecting when the view model is created. The initial value matches the
     * flag's false start, so collectors never see a gap.
     */
    val uiState: StateFlow<KolaWizardOnboardingUiState> = selectionState.map {
        KolaWizardOnboardingUiState(it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = KolaWizardOnboardingUiState(false),
    )

    /**
     * Trace: AddElectricPlanClick sets true, the screen calls its callback, then ResetEvents sets
     * false. A repeated click while true emits nothing, because StateFlow skips equal values.
     */
    fun onUiEvent(uiEvent: KolaWizardOnboardingUiEvent) {
        when (uiEvent) {
            KolaWizardOnboardingUiEvent.AddElectricPlanClick -> selectionState.value = true
            KolaWizardOnboardingUiEvent.ResetEvents -> selectionState.value = false
        }
    }
}
