/*
 * Maps one charging entry into screen state through GarviViaDetailsMapper, exposes that state as a
 * read-only StateFlow and forwards copy clicks to the injected clipboard function. The initial
 * state has no curve data. If the entry reports a curve, a viewModelScope coroutine fetches it and
 * replaces the state with a new mapping that includes it.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class GarviViaDetailsViewModel(
    copyToClipboardUseCase: (String) -> Unit,
    garviViaBridge: GarviViaBffBridge,
    entryDetails: GarviViaDetails
) : ViewModel() {

    private val copyToClipboard = copyToClipboardUseCase
    private val bff = garviViaBridge
    private val mapper = GarviViaDetailsMapper

    /**
     * Loading is flagged only when isCurveAvailable is exactly true, and a null value counts as
     * having no curve.
     */
    private val _uiState: MutableStateFlow<GarviViaDetailsUiState> =
        MutableStateFlow(
            value = mapper.map(entryDetails, null).copy(
                isPowerCurveLoading = entryDetails.entry.isCurveAvailable == true
            )
        )
    val uiState: StateFlow<GarviViaDetailsUiState> = _uiState

    init {
        if (entryDetails.entry.isCurveAvailable == true) {
            viewModelScope.launch {
                val curveResponse =
                    bff.getPowerCurve(entryDetails.entryId).getOrNull()
                // Because of getOrNull, a failed fetch maps to null, so the screen shows the state
                // without a curve rather than an error.
                _uiState.value = mapper.map(entryDetails, curveResponse)
            }
        } else {
            _uiState.value = mapper.map(entryDetails, null).copy(
                isPowerCurveLoading = false
            )
        }
    }

    fun onUiEvent(event: GarviViaDetailsUiEvent) {
        when (event) {
            is GarviViaDetailsUiEvent.OnCopySessionIdClick -> {
                copyToClipboard(event.sessionId)
            }
        }
    }
}
