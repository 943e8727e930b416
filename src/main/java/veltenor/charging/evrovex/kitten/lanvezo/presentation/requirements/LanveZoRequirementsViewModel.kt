/*
 * Holds the requirements screen state and reacts to its events. A CTA click posts the install
 * contract in viewModelScope, then either navigates to the installation screen or sets an error
 * state. Cancel navigates to the overview, and retry resets the state to content.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LanveZoRequirementsViewModel(
    private val postInstallContractUseCase: suspend () -> Result<Unit>,
    private val gotoOverviewScreen: () -> Unit,
    private val gotoInstallationScreen: (ScreenToShow) -> Unit
) : ViewModel() {

    /**
     * The state starts as content and is not changed while a post runs.
     */
    private val mutableUiState: MutableStateFlow<UiState<Unit>> =
        MutableStateFlow(UiState.content(Unit))

    val uiState: StateFlow<UiState<Unit>> = mutableUiState

    private var contractJob: Job? = null

    fun onUiEvent(event: LanveZoRequirementsUiEvent) {
        when (event) {
            LanveZoRequirementsUiEvent.OnCtaClick -> {
                // A click while a post is still running is ignored, so repeated taps never start a
                // second post at the same time.
                if (contractJob?.isActive == true) return
                contractJob = viewModelScope.launch {
                    postInstallContractUseCase()
                        .onSuccess { gotoInstallationScreen(ScreenToShow.ShowInstallationScreen) }
                        .onFailure { handleFail(it) }
                }
            }

            LanveZoRequirementsUiEvent.OnCancelClick -> {
                gotoOverviewScreen()
            }

            LanveZoRequirementsUiEvent.OnRetryClick -> {
                // Retry only clears the error; the contract is posted again only on the next CTA
                // click.
                mutableUiState.value = UiState.content(Unit)
            }
        }
    }

    // Shows the failure as an error state
    private fun handleFail(throwable: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(throwable))
    }
}
