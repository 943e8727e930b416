/*
 * Holds whether navigation to the overview is pending and publishes it as UI state. Back press and
 * the overview click both raise the flag; ResetEvents lowers it once the screen has navigated.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KolaWizardSuccessViewModel : ViewModel() {
    private val goToOverviewSelectedFlow = MutableStateFlow(false)

    /**
     * Started eagerly, so value is current from construction, before anyone collects.
     */
    val uiState: StateFlow<KolaWizardSuccessUiState> = goToOverviewSelectedFlow.map {
        KolaWizardSuccessUiState(isGoToOverviewSelected = it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = KolaWizardSuccessUiState(false)
    )

    fun onUiEvent(event: KolaWizardSuccessUiEvent) {
        when (event) {
            KolaWizardSuccessUiEvent.OnBackPress,
            KolaWizardSuccessUiEvent.GoToOverviewClick -> {
                // A second raise while pending emits nothing, as StateFlow skips equal values.
                goToOverviewSelectedFlow.value = true
            }

            KolaWizardSuccessUiEvent.ResetEvents -> {
                goToOverviewSelectedFlow.value = false
            }
        }
    }
}
