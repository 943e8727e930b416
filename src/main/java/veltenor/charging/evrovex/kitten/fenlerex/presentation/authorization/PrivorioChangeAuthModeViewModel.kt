/*
 * Keeps the change-authorization-mode screen state in a StateFlow, seeded from the given status,
 * and turns UI events into state updates. A switch event records the chosen value and enables the
 * save button. A save sends a request with the station id and chosen value through the injected
 * use case, and the result then sets either the saved flag or the error flag. A reset event clears
 * those two flags. Every event passes through relaunchScope.debounce under a single shared tag.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrivorioChangeAuthModeViewModel(
    private val privorioAuthModeStatus: PrivorioAuthModeStatus,
    private val changeAuthModeUseCase: suspend (request: ChangeAuthorizationModeRequest) -> Result<Unit>
) : ViewModel() {

    /**
     * The switch starts at the stored value, and the save button stays disabled until the user
     * changes the switch.
     */
    private val mutableUiState = MutableStateFlow(
        PrivorioChangeAuthModeUiState(
            privorioAuthorizationOn = privorioAuthModeStatus.isAuthenticationOn,
            isAuthorizationChangeEnabled = privorioAuthModeStatus.isAuthenticationChangeAllowed,
            isCtaEnabled = false,
            isErrorVisible = false,
            isAuthorizationSaved = false,
            isLoading = false,
        )
    )

    val uiState: StateFlow<PrivorioChangeAuthModeUiState> = mutableUiState.asStateFlow()
    private val relaunchScope by viewModelRelaunchScope()
    /**
     * Holds the pending choice that a save sends; it starts at the stored value.
     */
    private var shouldAuthenticate: Boolean = privorioAuthModeStatus.isAuthenticationOn

    /**
     * Reverts the switch to the value from the status passed in: stored on, user picks off, save
     * fails, so the switch shows on and the error appears.
     */
    private fun handleFail() {
        mutableUiState.update {
            it.copy(
                privorioAuthorizationOn = privorioAuthModeStatus.isAuthenticationOn,
                isCtaEnabled = false,
                isErrorVisible = true,
                isAuthorizationSaved = false,
                isLoading = false,
            )
        }
    }

    /**
     * Keeps the chosen value and disables the save button until the switch changes again.
     */
    private fun handleSuccess() {
        mutableUiState.update {
            it.copy(
                privorioAuthorizationOn = shouldAuthenticate,
                isCtaEnabled = false,
                isErrorVisible = false,
                isAuthorizationSaved = true,
                isLoading = false,
            )
        }
    }

    private fun onChangeAuthMode() {
        // Loading is set before the launch, and both result handlers clear it.
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Reads shouldAuthenticate when the coroutine runs, not when the click arrived.
            val result = changeAuthModeUseCase(ChangeAuthorizationModeRequest(privorioAuthModeStatus.chargingStationId, shouldAuthenticate))
            result.onSuccess {
                handleSuccess()
            }.onFailure {
                handleFail()
            }
        }
    }

    private fun onSwitchChange(shouldAuthenticate: Boolean) {
        // The parameter shadows the field, so `this.` is required to store the choice.
        this.shouldAuthenticate = shouldAuthenticate
        mutableUiState.update {
            // Leaves isLoading untouched.
            it.copy(
                privorioAuthorizationOn = shouldAuthenticate,
                isCtaEnabled = true,
                isErrorVisible = false,
                isAuthorizationSaved = false,
            )
        }
    }

    private fun resetEvents() {
        // Clears only the error and saved flags; the switch, save button and loading stay as they
        // are.
        mutableUiState.update { it.copy(isErrorVisible = false, isAuthorizationSaved = false) }
    }

    fun onUiEvent(event: PrivorioChangeAuthModeUiEvent) {
        // All three event types share UI_EVENT_TAG.
        relaunchScope.debounce(UI_EVENT_TAG) {
            when (event) {
                is PrivorioChangeAuthModeUiEvent.OnSwitchChange -> onSwitchChange(
                    event.shouldAuthenticate
                )

                is PrivorioChangeAuthModeUiEvent.OnSaveClick -> onChangeAuthMode()
                PrivorioChangeAuthModeUiEvent.ResetEvents -> resetEvents()
            }
        }
    }

    companion object {
        private const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }
}
