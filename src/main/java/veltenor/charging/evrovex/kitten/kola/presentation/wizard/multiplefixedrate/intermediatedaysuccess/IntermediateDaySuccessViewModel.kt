/*
 * Holds a UI state built once from the selected days and turns the UI's Next event into the
 * navigation callback. The private mutable flow is set only at construction and never updated
 * afterwards.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IntermediateDaySuccessViewModel(
    selectedKolaDays: List<KolaDay>,
    private val goToSelectDays: () -> Unit
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        IntermediateDaySuccessUiState(
            isNextButtonEnabled = selectedKolaDays.isNotEmpty(),
            selectedDays = selectedKolaDays
        )
    )
    val uiState: StateFlow<IntermediateDaySuccessUiState> = mutableUiState.asStateFlow()


    fun onUiEvent(event: IntermediateDaySuccessUiEvent) {
        when (event) {
            IntermediateDaySuccessUiEvent.OnNext -> goToSelectDays()
        }
    }
}
