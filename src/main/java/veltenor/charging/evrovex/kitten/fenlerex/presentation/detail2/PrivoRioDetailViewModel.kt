/*
 * Drives the detail screen for one charging station. It loads the station once at construction,
 * publishes loading, content or error states through a read-only StateFlow, and routes screen
 * events through onUiEvent. selectedStation holds the last station received, and every action
 * reads it; each successful fetch or poll result overwrites it and re-maps it into content. Start
 * and stop requests first flag the station's button as loading, and on success they launch polling
 * under a fixed tag in the relaunch scope, whose results feed the same success and failure
 * handlers. Settings and clipboard events go straight to injected callbacks.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.RelaunchScope
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows one privorio as loading, content or error; start and stop requests are followed by polling
 * to refresh it.
 */
internal class PrivoRioDetailViewModel(
    private val privorioUseCase: suspend () -> Result<ChargingStation>,
    private val goToSettings: (String) -> Unit,
    private val copyToClipboardUseCase: (String) -> Unit,
    private val startChargingUseCase: suspend (StartChargingSessionRequest) -> Result<Unit>,
    private val stopChargingUseCase: suspend (StopChargingSessionRequest) -> Result<Unit>,
    private val pollingUseCase: (PollingConfig) -> Flow<Result<ChargingStation>>,
    private val maxPoolingRetries: Int = Int.MAX_VALUE,
    private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest,
) : ViewModel() {

    /**
     * Null until the first successful load; start, stop, settings and polling all do nothing while
     * it is null.
     */
    private var selectedStation: ChargingStation? = null
    /**
     * Starts as loading, so the screen shows progress until the init fetch returns.
     */
    private val uiStateFlow = MutableStateFlow<UiState<PrivoRioDetailUIState>>(UiState.loading())
    val uiState: StateFlow<UiState<PrivoRioDetailUIState>> = uiStateFlow.asStateFlow()

    private val relaunchScope: RelaunchScope by viewModelRelaunchScope()

    init {
        viewModelScope.launch {
            privorioUseCase()
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFailure(it) }
        }
    }

    private fun fetchPrivorio() {
        viewModelScope.launch {
            privorioUseCase()
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFailure(it) }
        }
    }

    /**
     * A null station still clears selectedStation but leaves the current UI state untouched, so a
     * loading or error screen stays as it is.
     */
    private fun handleSuccess(station: ChargingStation?) {
        selectedStation = station
        if (station != null) {
            uiStateFlow.update {
                UiState.content(PrivoRioDetailMapper.map(station, downloadChargingStationImageUseCase))
            }
        }
    }

    /**
     * Replaces whatever is shown, content included, with an error built from the throwable, but
     * keeps selectedStation, so start, stop and settings still act on the last station.
     */
    private fun handleFailure(throwable: Throwable) {
        uiStateFlow.value = UiState.error(ErrorUiState.from(throwable))
    }

    // Marks the station as loading (or not) and re-renders the content state.
    private fun privorioLoadingStatus(isLoading: Boolean) {
        // Flags a copy rather than the station already mapped into the current content, then
        // stores and re-maps that copy.
        val station = selectedStation?.copy()?.apply { isButtonLoading = isLoading }
        selectedStation = station
        if (station != null) {
            uiStateFlow.value = UiState.content(PrivoRioDetailMapper.map(station, downloadChargingStationImageUseCase))
        }
    }

    // Restarts the polling job, replacing any polling already running under the same tag.
    private fun startPolling() {
        relaunchScope.relaunch("POLLING_TAG") {
            // Polling is skipped when no station has been loaded yet.
            val station = selectedStation ?: return@relaunch
            // With the defaults this passes maxRequests as Int.MAX_VALUE, maxRetries as 3 and a
            // 5-second delay; every emitted result overwrites selectedStation and the UI state.
            pollingUseCase(
                PollingConfig(
                    maxRequests = maxPoolingRetries,
                    maxRetries = MAXIMUM_RETRIES_ATTEMPTS,
                    delay = WAIT_TIME_BETWEEN_REQUESTS.seconds,
                )
            ).collect { result ->
                result
                    .onSuccess { handleSuccess(it) }
                    .onFailure { handleFailure(it) }
            }
        }
    }

    fun onUiEvent(event: PrivorioDetailUiEvent) {
        when (event) {
            PrivorioDetailUiEvent.OnRetry -> {
                // Shows loading before refetching, so the error screen is replaced at once.
                uiStateFlow.value = UiState.loading()
                fetchPrivorio()
            }
            PrivorioDetailUiEvent.OnStartChargingClick -> viewModelScope.launch {
                // Without a selected station nothing is sent.
                val station = selectedStation ?: return@launch
                // On failure the flag is cleared and then the error is shown; on success it stays
                // set until polling delivers a new station.
                privorioLoadingStatus(true)
                startChargingUseCase(
                    StartChargingSessionRequest(
                        stationId = station.id,
                    )
                )
                    .onSuccess { startPolling() }
                    .onFailure { privorioLoadingStatus(false) }
                    .onFailure { handleFailure(it) }
            }
            // Follows the same sequence as start, but sends a stop request.
            PrivorioDetailUiEvent.OnStopChargingClick -> viewModelScope.launch {
                val station = selectedStation ?: return@launch
                privorioLoadingStatus(true)
                stopChargingUseCase(
                    StopChargingSessionRequest(
                        sessionId = station.id,
                    )
                )
                    .onSuccess { startPolling() }
                    .onFailure { privorioLoadingStatus(false) }
                    .onFailure { handleFailure(it) }
            }
            // Ignored until a station is loaded; otherwise navigates with the station's id.
            PrivorioDetailUiEvent.OnSettingsClick -> {
                selectedStation?.let { goToSettings(it.id) }
            }
            is PrivorioDetailUiEvent.OnCopyToClipboard -> {
                copyToClipboardUseCase(event.text)
            }
        }
    }

    companion object {
        /**
         * A count of seconds, turned into a Duration with .seconds when the polling config is
         * built.
         */
        const val WAIT_TIME_BETWEEN_REQUESTS = 5L
        const val MAXIMUM_RETRIES_ATTEMPTS = 3
    }
}
