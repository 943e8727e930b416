/*
 * Holds the pairing-choice flags in a private MutableStateFlow and exposes them as UI state. The
 * flags change only through onUiEvent, which routes each event to an update helper.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PrivorioPairingOptionsViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(PrivorioPairingOptionsViewModelState())

    /**
     * Eagerly starts collecting in viewModelScope when the view model is created, and the initial
     * value is mapped from the current state, so readers never see a gap before the first
     * emission.
     */
    val uiState: StateFlow<PrivorioPairingOptionsUiState> = stateFlow.map {
        it.toUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = stateFlow.value.toUiState(),
    )

    fun onUiEvent(event: PrivorioPairingOptionsUiEvent) {
        when (event) {
            PrivorioPairingOptionsUiEvent.ResetEvents -> stateFlow.updateResetEvents()
            PrivorioPairingOptionsUiEvent.OnManualPairSelection -> stateFlow.updateManualPairSelected()
            PrivorioPairingOptionsUiEvent.OnScannerPairSelection -> stateFlow.updateScannerPairSelected()
        }
    }
}
