/*
 * Drives a charging station firmware screen. It loads firmware status on creation and keeps
 * polling while the station reports UPDATING, publishing a loading, content or error UiState. UI
 * events pass through a shared relaunch scope and start an update, retry loading, toggle automatic
 * updates or open a link. The last successful response is cached in firmwareResponse, which the
 * start and toggle actions read. Both actions cancel the polling job before running their use
 * case, and a successful start restarts polling.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.RelaunchScope
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Use cases are injected as suspend lambdas returning Result. maxPollingRetries caps the number of
 * status polls, and the default leaves it effectively unbounded.
 */
class PrivorioFirmwareViewModel(
    private val firmwareUseCase: suspend () -> Result<ChargingStationFirmwareResponse>,
    private val startFirmwareUpdateUseCase: suspend (firmwareId: String) -> Result<Unit>,
    private val updateAutomaticUpdateUseCase: suspend (
        updateRequest: ChargingStationAutomaticUpdateRequest
    ) -> Result<Unit>,
    private val goToInAppWebsite: (urlToOpen: String) -> Unit,
    private val maxPollingRetries: Int = Int.MAX_VALUE
) : ViewModel() {

    /**
     * Set only by handleSuccess and stays null until the first successful load. While it is null,
     * toggling automatic updates does nothing.
     */
    private var firmwareResponse: ChargingStationFirmwareResponse? = null

    /**
     * Starts as loading, so the screen shows a loader before the first poll result arrives.
     */
    private val mutableUiState: MutableStateFlow<UiState<PrivorioFirmwareUiState>> =
        MutableStateFlow(UiState.loading())

    val uiSate: StateFlow<UiState<PrivorioFirmwareUiState>> = mutableUiState.asStateFlow()

    private val relaunchScope: RelaunchScope by viewModelRelaunchScope()

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    fun onUiEvent(event: PrivorioFirmwareUiEvent) {
        // All four event kinds share one debounce tag.
        relaunchScope.debounce("UI_EVENT_TAG") {
            when (event) {
                is PrivorioFirmwareUiEvent.StartUpdateClick -> onStartFirmwareUpdate()
                is PrivorioFirmwareUiEvent.RetryClick -> loadData()
                is PrivorioFirmwareUiEvent.ToggleAutomaticUpdate -> toggleAutomaticUpdate(event.shouldUpdateAutomatically)
                is PrivorioFirmwareUiEvent.OnLinkClick -> onSelectElliLink(event.url)
            }
        }
    }

    private fun handleSuccess(firmwareResponse: ChargingStationFirmwareResponse) {
        this.firmwareResponse = firmwareResponse
        // Replaces whatever state was shown, including an earlier error, with content built from
        // the response.
        mutableUiState.update {
            firmwareResponse
                .toUiState()
                .toContentScreenUiState()
        }
    }

    private fun loadData() {
        mutableUiState.update { UiState.loading() }
        // Each poll yields a pair of a done flag and the response. Polling continues until
        // the station is no longer updating or maxPollingRetries attempts are spent. With the default of
        // Int.MAX_VALUE, it runs until completion or failure.
        relaunchScope.relaunch("DATA_POLLING_TAG") {
            poll(
                retryDelay = WAIT_TIME_BETWEEN_REQUESTS,
                retryMaxAttempts = maxPollingRetries,
                call = {
                    firmwareUseCase()
                        .map { firmwareResponse ->
                            (firmwareResponse.status != ChargingStationFirmwareResponse.Status.UPDATING) to firmwareResponse
                        }
                },
                onSuccess = ::handleSuccess,
                onFailure = ::onLoadDataFailure
            )
        }
    }

    private fun onLoadDataFailure(throwable: Throwable?) {
        // Stops the polling job under the shared tag before the error is shown.
        relaunchScope.cancel("DATA_POLLING_TAG")
        showError(throwable)
    }

    private fun onSelectElliLink(url: String) {
        LinkChecker.handleLinkClicked(
            uriString = url,
            goToInAppWebsiteUseCase = goToInAppWebsite
        )
    }

    /**
     * A cached response whose last update failed produces an error state with no throwable.
     * Otherwise the response is handed to runIfNotNull, whose block starts the update. On success
     * it calls loadData again, so polling follows the update's progress.
     */
    private fun onStartFirmwareUpdate() =
        firmwareResponse
            ?.takeIf(ChargingStationFirmwareResponse::isLastUpdateFailure)?.let { showError(throwable = null) }
            .runIfNotNull(firmwareResponse?.takeUnless(ChargingStationFirmwareResponse::isLastUpdateFailure)) { updateRequest ->
                runUseCase {
                    // The start button is enabled only while a firmware is available.
                    startFirmwareUpdateUseCase(updateRequest.availableFirmware!!.id)
                        .fold(
                            onSuccess = { loadData() },
                            onFailure = ::showError
                        )
                }
            }

    /**
     * With no cached response the toggle is ignored.
     */
    private fun toggleAutomaticUpdate(shouldUpdateAutomatically: Boolean) {
        firmwareResponse?.let {
            runUseCase {
                updateAutomaticFirmwareUpdate(shouldUpdateAutomatically)
            }
        }
    }

    /**
     * Success leaves the UI state untouched. Failure rebuilds content from the cached response
     * with the switch flipped back.
     */
    private suspend fun updateAutomaticFirmwareUpdate(shouldUpdateAutomatically: Boolean) {
        updateAutomaticUpdateUseCase(
            ChargingStationAutomaticUpdateRequest(shouldUpdateAutomatically)
        ).onFailure {
            // Revert the switch and show the failure state
            val enabled = !shouldUpdateAutomatically
            // Example: requesting true and failing shows the switch as false with status FAILURE.
            firmwareResponse?.let { chargingStationFirmware ->
                mutableUiState.update {
                    chargingStationFirmware
                        .toUiState()
                        .copy(
                            automaticUpdatesEnabled = enabled,
                            automaticUpdatesStatus = AutomaticUpdateStatus.FAILURE
                        )
                        .toContentScreenUiState()
                }
            }
        }
    }

    private fun showError(throwable: Throwable?) {
        // ErrorUiState.from receives null when the start is refused after a failed last update.
        mutableUiState.update { UiState.error(ErrorUiState.from(throwable)) }
    }

    private fun runUseCase(action: suspend CoroutineScope.() -> Unit) {
        // Cancelling polling first stops a later poll result from overwriting the outcome of this
        // action.
        relaunchScope.cancel("DATA_POLLING_TAG")
        viewModelScope.launch {
            action()
        }
    }

    companion object {
        const val MAXIMUM_RETRIES_ATTEMPTS = 3
        /**
         * Passed to poll as the delay between status requests; poll decides its unit.
         */
        const val WAIT_TIME_BETWEEN_REQUESTS = 5L
    }
}
