/*
 * Holds the onboarding screen's automatic update choice and saves it through an injected suspend
 * function. Events arrive at onUiEvent, which changes mutableState, and uiState maps each change
 * for the UI; ResetEvents clears the one-shot saved and link signals.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrideTiaAutomaticUpdateViewModel(
    internal val updateAutomaticUpdate: suspend (ChargingStationAutomaticUpdateRequest) -> Result<Unit>
) : ViewModel() {

    internal val mutableState = MutableStateFlow(
        PrideTiaAutomaticUpdateViewModelState()
    )

    /**
     * Started eagerly, with the current state as its initial value, so collectors get a value at
     * once.
     */
    val uiState = mutableState.map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toUiState(),
        )

    fun onUiEvent(event: PrideTiaAutomaticUpdateUiEvent) {
        when (event) {
            // This name resolves to the state extension that only toggles the local flag; nothing
            // is sent until OnNext.
            PrideTiaAutomaticUpdateUiEvent.OnAutomaticUpdateChange -> mutableState.updateAutomaticUpdate()

            PrideTiaAutomaticUpdateUiEvent.OnNext -> viewModelScope.launch {
                mutableState.update { it.copy(isUpdatingAutomaticUpdate = true) }
                // Here the same name means the injected function; the request reads the toggle
                // now, so an active toggle sends isAutoUpdateEnable true.
                updateAutomaticUpdate(
                    ChargingStationAutomaticUpdateRequest(
                        isAutoUpdateEnable = mutableState.value.isAutomaticUpdateActive
                    )
                ).onFailure {
                    // Each outcome sets its own flag; a success also clears the failure flag.
                    mutableState.update { it.copy(hasFailureOnAutomaticUpdate = true) }
                }.onSuccess {
                    mutableState.update { it.copy(automaticUpdateSaved = true, hasFailureOnAutomaticUpdate = false) }
                }
                // Runs after either result so that loading ends whether the save succeeded or
                // failed.
                mutableState.update { it.copy(isUpdatingAutomaticUpdate = false) }
            }

            PrideTiaAutomaticUpdateUiEvent.ResetEvents -> mutableState.resetEvents()

            is PrideTiaAutomaticUpdateUiEvent.OnLinkClick -> LinkChecker.handleLinkClicked(
                event.url,
                goToInAppWebsiteUseCase = { url -> mutableState.update { it.copy(url = url) } }
            )
        }
    }
}
