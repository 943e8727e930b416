/*
 * Holds the automatic-update screen's state in a private MutableStateFlow and exposes it as a
 * read-only StateFlow of ui state, mapped through toUiState. The screen passes each user action to
 * onUiEvent, which changes state only through update calls, either directly or via the
 * MutableStateFlow extension functions. The ui state is therefore always derived and never written
 * directly. OnLinkClick may store a url for the screen to open. ResetEvents puts url and
 * automaticUpdateSaved back to their defaults.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class PrideTiaAutomaticUpdateViewModel(
    private val updateAutomaticUpdate: suspend (ChargingStationAutomaticUpdateRequest) -> Result<Unit>,
) :
    ViewModel() {

    /**
     * Single source of truth; it starts from defaults, so the toggle is off, no request is in
     * flight and there is no url.
     */
    private val stateFlow = MutableStateFlow(PrideTiaAutomaticUpdateViewModelState())

    /**
     * Eagerly starts collecting in viewModelScope so uiState has a value at once; the initial
     * value is the same mapping applied to the current state.
     */
    val uiState: StateFlow<PrideTiaAutomaticUpdateUiState> =
        stateFlow.map { viewModelState ->
            viewModelState.toUiState()
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            stateFlow.value.toUiState()
        )

    fun onUiEvent(event: PrideTiaAutomaticUpdateUiEvent) {
        when (event) {
            PrideTiaAutomaticUpdateUiEvent.OnAutomaticUpdateChange -> {
                // Flips the toggle locally only; no request is sent from this branch.
                stateFlow.updateAutomaticUpdate()
            }

            is PrideTiaAutomaticUpdateUiEvent.OnLinkClick -> {
                // A web link is stored in url, so the screen opens it in the in-app website.
                LinkChecker.handleLinkClicked(
                    uriString = event.url,
                    goToInAppWebsiteUseCase = { link ->
                        stateFlow.update { state ->
                            state.copy(
                                url = link
                            )
                        }
                    }
                )
            }

            PrideTiaAutomaticUpdateUiEvent.OnNext -> {
                viewModelScope.launch {
                }
            }

            PrideTiaAutomaticUpdateUiEvent.ResetEvents -> stateFlow.resetEvents()
        }
    }
}
