/*
 * Keeps the azimuth step's state and turns its UI events into onboarding events for the parent.
 * The state starts from the given azimuth, or from the default option when that is null. Only an
 * azimuth change alters the state, and every event is passed up through the callback.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth

import androidx.lifecycle.ViewModel

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState.TempPVInstallation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SolarSystemSetAzimuthScreenViewModel(
    azimuth: PVInstallation.Azimuth?,
    val event: (SolarSystemOnboardingUiEvent) -> Unit
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(
        SetAzimuthScreenUiState(
            azimuth = azimuth ?: TempPVInstallation.DEFAULT_AZIMUTH_OPTION
        )
    )
    val uiState: StateFlow<SetAzimuthScreenUiState> = mutableUiState.asStateFlow()

    fun onUiEvent(event: SetAzimuthScreenUiEvent) {
        when (event) {
            SetAzimuthScreenUiEvent.OnBackClicked -> {
                // Back is reported first, and then the parent's azimuth is reset to the default,
                // while the local state keeps the last choice.
                this.event(SolarSystemOnboardingUiEvent.OnBackClicked)
                this.event(SolarSystemOnboardingUiEvent.OnAzimuthChanged(TempPVInstallation.DEFAULT_AZIMUTH_OPTION))
            }
            SetAzimuthScreenUiEvent.OnNextClicked -> {
                this.event(SolarSystemOnboardingUiEvent.OnNextClicked)
            }
            is SetAzimuthScreenUiEvent.OnAzimuthChanged -> {
                mutableUiState.update { current -> current.copy(azimuth = event.azimuth) }
                // The qualified this selects the callback property, because the event parameter
                // shadows it here; local state is updated before the parent is told.
                this@SolarSystemSetAzimuthScreenViewModel.event(SolarSystemOnboardingUiEvent.OnAzimuthChanged(event.azimuth))
            }
        }
    }
}
