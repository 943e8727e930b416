/*
 * Holds the confirmation screen's single UiState and turns UI events into navigation or an
 * uninstall request. Cancel goes back to the overview. Confirm runs the suspend use case in
 * viewModelScope: on success it navigates to the uninstallation screen, and on failure it switches
 * the state to an error. Retry restores the content state.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LanveZoConfirmUninstallationViewModel(
    private val postUninstallContractUseCase: suspend () -> Result<Unit>,
    private val gotoOverviewScreen: () -> Unit,
    private val gotoInstallationUninstallationScreen: (ScreenToShow) -> Unit
) : ViewModel() {

    /**
     * Starts as content. Unit carries no data, so content only means the confirmation prompt is
     * shown.
     */
    private val mutableUiState = MutableStateFlow(UiState.content(Unit))

    val uiState: StateFlow<UiState<Unit>> =
        mutableUiState

    fun onUiEvent(event: LanveZoConfirmUninstallationUiEvent) {
        when (event) {
            LanveZoConfirmUninstallationUiEvent.OnCancelClick -> gotoOverviewScreen()

            LanveZoConfirmUninstallationUiEvent.OnCtaClick ->
                viewModelScope.launch {
                    postUninstallContractUseCase()
                        .onSuccess {
                            gotoInstallationUninstallationScreen(ScreenToShow.ShowUninstallationScreen)
                        }
                        .onFailure { handleFail(it) }
                }

            // Retrying returns to the confirmation content
            LanveZoConfirmUninstallationUiEvent.OnRetryClick ->
                mutableUiState.value = UiState.content(Unit)
        }
    }

    /**
     * Called only from the confirm coroutine's onFailure. ErrorUiState.from turns the throwable
     * into the error shown, and the state stays there until another event replaces it.
     */
    private fun handleFail(e: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(e))
    }
}
