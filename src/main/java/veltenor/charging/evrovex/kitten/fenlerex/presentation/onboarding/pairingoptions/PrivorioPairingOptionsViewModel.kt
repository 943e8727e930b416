/*
 * Holds the pairing-option selection for the onboarding screen and exposes it as UI state. Events
 * enter through onUiEvent, which hands each one to an extension that rewrites the private
 * MutableStateFlow, and uiState maps every change into a PrivorioPairingOptionsUiState.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PrivorioPairingOptionsViewModel() : ViewModel() {

    private val mutableState =
        MutableStateFlow(
            PrivorioPairingOptionsViewModelState()
        )

    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built, and
     * initialValue lets collectors see both flags false before the first mapped emission.
     */
    val uiState: StateFlow<PrivorioPairingOptionsUiState> = mutableState
        .map(PrivorioPairingOptionsViewModelState::toUiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toUiState()
        )

    fun onUiEvent(event: PrivorioPairingOptionsUiEvent) {
        when (event) {
            PrivorioPairingOptionsUiEvent.OnManualPairSelection -> {
                mutableState.updateManualPairSelected()
            }

            PrivorioPairingOptionsUiEvent.ResetEvents -> {
                mutableState.updateResetEvents()
            }

            PrivorioPairingOptionsUiEvent.OnScannerPairSelection -> {
                mutableState.updateScannerPairSelected()
            }
        }
    }
}
