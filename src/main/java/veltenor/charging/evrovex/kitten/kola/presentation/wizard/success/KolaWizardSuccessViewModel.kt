/*
 * Keeps one boolean navigation request and exposes it as screen state. onUiEvent writes the
 * private flow, and the mapped uiState feeds the screen. The screen must send ResetEvents after
 * acting on a true value before another request can show up as a change.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class KolaWizardSuccessViewModel : ViewModel() {
    private val overviewSelectedFlow = MutableStateFlow(false)

    /**
     * Eager sharing collects at once in viewModelScope, so uiState holds the mapped value even
     * with no collector; the initial value matches the flow's false start.
     */
    val uiState = overviewSelectedFlow.map {
        KolaWizardSuccessUiState(
            isGoToOverviewSelected = it
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = KolaWizardSuccessUiState(
            isGoToOverviewSelected = false
        )
    )

    fun onUiEvent(event: KolaWizardSuccessUiEvent) = when (event) {
        // Back press sets the same flag as the overview click, so system back also navigates to
        // the overview.
        KolaWizardSuccessUiEvent.OnBackPress -> {
            overviewSelectedFlow.value = true
        }
        KolaWizardSuccessUiEvent.GoToOverviewClick -> {
            overviewSelectedFlow.value = true
        }
        KolaWizardSuccessUiEvent.ResetEvents -> {
            overviewSelectedFlow.value = false
        }
    }
}
