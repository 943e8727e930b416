/*
 * Drives navigation for the intermediate success step. Half a second after creation it reports
 * success once, and an OnNext event moves on to the second season.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntermediateSeasonSuccessViewModel(
    private val onIntermediarySeasonSuccess: () -> Unit,
    private val goToSecondSeason: () -> Unit,
) : ViewModel() {

    /**
     * The state is a constant Unit; it carries no data.
     */
    private val mutableUiState = MutableStateFlow(Unit)

    val uiState: StateFlow<Unit> = mutableUiState.asStateFlow()

    init {
        // Runs in viewModelScope, so if the view model is cleared within 500 ms the success
        // callback never fires.
        viewModelScope.launch {
            delay(500)
            onIntermediarySeasonSuccess()
        }
    }

    fun onUiEvent(event: IntermediateSeasonSuccessUiEvent) {
        // Exhaustive over the sealed interface, so a new event type must be handled here to
        // compile.
        when (event) {
            is IntermediateSeasonSuccessUiEvent.OnNext -> {
                goToSecondSeason()
            }
        }
    }
}
