/*
 * Polls the overview for one vin while it reports the installation or uninstallation screen. The
 * init block waits POLLING_DELAY seconds, then calls getOverviewUseCase. handleSuccess either
 * calls gotoOverviewScreen for any other screenToShow, or sets content and schedules the next call
 * after the same delay. A failure sets an error state and ends the chain, while OnRetryClick calls
 * at once and restarts the chain on success. Every coroutine runs in viewModelScope, so pending
 * polls stop when the view model is cleared.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class LanveZoInstallUninstallContractViewModel(
    private val vin: String,
    private val getOverviewUseCase: suspend (vin: String) -> Result<LanveZoOverviewGetResponse>,
    private val gotoOverviewScreen: () -> Unit
) : ViewModel() {

    /**
     * Starts as content; the code only ever sets content or error, never a loading state.
     */
    private val mutableUiState: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.content(Unit))
    val uiState: StateFlow<UiState<Unit>> = mutableUiState

    init {
        viewModelScope.launch {
            delay(POLLING_DELAY.seconds)
            getOverviewUseCase(vin)
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail(it) }
        }
    }

    private fun handleFail(throwable: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(throwable))
    }

    // Keeps polling while the contract installation or uninstallation is still shown, otherwise returns to the overview.
    private fun handleSuccess(response: LanveZoOverviewGetResponse) {
        if (response.screenToShow != LanveZoOverviewGetResponse.ScreenToShow.SHOW_INSTALLATION_SCREEN &&
            response.screenToShow != LanveZoOverviewGetResponse.ScreenToShow.SHOW_UNINSTALLATION_SCREEN
        ) {
            gotoOverviewScreen()
            return
        }
        mutableUiState.value = UiState.content(Unit)
        // Each success launches a new coroutine, so polling continues only while every response
        // keeps the screen.
        viewModelScope.launch {
            delay(POLLING_DELAY.seconds)
            getOverviewUseCase(vin)
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail(it) }
        }
    }

    fun onUiEvent(event: LanveZoContractInstallationUninstallationUiEvent) {
        when (event) {
            LanveZoContractInstallationUninstallationUiEvent.OnRetryClick -> {
                viewModelScope.launch {
                    getOverviewUseCase(vin)
                        .onSuccess { handleSuccess(it) }
                        .onFailure { handleFail(it) }
                }
            }
        }
    }
}

/**
 * Seconds, converted with .seconds, so each wait is 15 seconds.
 */
internal const val POLLING_DELAY: Int = 15
