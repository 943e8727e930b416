package veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SolarSystemDetailsViewModel(
    solarSystem: HomeChargingStation.SolarSystem,
    private val deletePvInstallationUseCase: suspend () -> Result<Unit>,
    private val onNavigateBack: () -> Unit
) : ViewModel() {
    /**
     * Starts as content; a failed deletion sets error.
     */
    private val mutableUiState = MutableStateFlow<UiState<SolarSystemDetailsUIState>>(
        value = UiState.content(SolarSystemDetailsUIState(solarSystem = solarSystem))
    )

    val uiState: StateFlow<UiState<SolarSystemDetailsUIState>> = mutableUiState.asStateFlow()

    /**
     * Each event launches its own coroutine, so repeated taps can run the deletion more than once.
     * Only success navigates back; a failure shows its error, from which the user can retry.
     */
    fun onUiEvent(event: SolarSystemDetailsUiEvent) {
        when (event) {
            is SolarSystemDetailsUiEvent.OnRetry -> viewModelScope.launch {
                deletePvInstallationUseCase().onSuccess { onNavigateBack() }
                    .onFailure { mutableUiState.value = UiState.error(ErrorUiState.from(it)) }
            }

            is SolarSystemDetailsUiEvent.OnDelete -> viewModelScope.launch {
                deletePvInstallationUseCase().onSuccess { onNavigateBack() }
                    .onFailure { mutableUiState.value = UiState.error(ErrorUiState.from(it)) }
            }
        }
    }
}
