/*
 * Loads one charging station, publishes it to the screen as a loading, content or error UiState,
 * and keeps it current by polling. The first load in init and the load after OnRetry both fetch
 * the station and start polling when they succeed. Polled results and one-off reloads all pass
 * through handleSuccess and handleFailure, which share the cached station and the state flow.
 * Start and stop actions need a cached station: on success they flag the button as loading and
 * relaunch polling, and on failure they reload once without polling.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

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

class PrivoRioDetailViewModel(
    private val privorioUseCase: suspend () -> Result<ChargingStation>,
    private val goToSettings: (privoRioId: String) -> Unit,
    private val copyToClipboardUseCase: (String) -> Unit,
    private val startChargingUseCase: suspend (StartChargingSessionRequest) -> Result<Unit>,
    private val stopChargingUseCase: suspend (StopChargingSessionRequest) -> Result<Unit>,
    private val pollingUseCase: (PollingConfig) -> Flow<Result<ChargingStation>>,
    private val maxPoolingRetries: Int = Int.MAX_VALUE,
    private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest
) : ViewModel() {
    /**
     * Each PollingConfig gets 3 retries and a 5 second delay between requests; the request count
     * comes from maxPoolingRetries, which defaults to Int.MAX_VALUE.
     */
    companion object {
        const val MAXIMUM_RETRIES_ATTEMPTS = 3
        const val WAIT_TIME_BETWEEN_REQUESTS = 5L
    }

    /**
     * Holds the last station received and is null until a load succeeds. The start, stop and
     * settings events do nothing while it is null.
     */
    private var station: ChargingStation? = null
    private val uiStateFlow = MutableStateFlow<UiState<PrivoRioDetailUIState>>(
        UiState.loading()
    )
    val uiState: StateFlow<UiState<PrivoRioDetailUIState>> = uiStateFlow.asStateFlow()

    /**
     * Polling always runs under the single "POLLING_TAG" key, so every startPolling call goes to
     * the same slot.
     */
    private val relaunchScope: RelaunchScope by viewModelRelaunchScope()

    init {
        viewModelScope.launch {
            privorioUseCase().onSuccess { privoRio ->
                handleSuccess(privoRio)
                // Polling starts only after the first load succeeds. If that load fails, nothing
                // polls until a reload from OnRetry succeeds.
                startPolling()
            }.onFailure {
                handleFailure(it)
            }
        }
    }

    /**
     * Fetches once without polling and without showing loading first; it runs only after a start
     * or stop request fails.
     */
    private fun reloadPrivorio() {
        viewModelScope.launch {
            privorioUseCase().onSuccess { privoRio ->
                handleSuccess(privoRio)
            }.onFailure {
                handleFailure(it)
            }
        }
    }

    /**
     * The cache is overwritten even with null, but the UI changes only for a non-null station, so
     * a null result leaves the last screen visible.
     */
    private fun handleSuccess(privoRio: ChargingStation?) {
        station = privoRio
        privoRio?.let { current ->
            uiStateFlow.update {
                UiState.content(PrivoRioDetailMapper.map(current, downloadChargingStationImageUseCase))
            }
        }
    }

    /**
     * Replaces the whole state, so one failed poll hides the content until a later result
     * succeeds.
     */
    private fun handleFailure(error: Throwable) {
        uiStateFlow.value = UiState.error(ErrorUiState.from(error))
    }

    // Marks the cached station as loading (or not) and republishes it
    private fun privorioLoadingStatus(isLoading: Boolean) {
        // Sets the flag on a copy and swaps the copy into the cache; with no cached station
        // nothing is published.
        val updated = station?.copy()?.apply { isButtonLoading = isLoading }
        station = updated
        if (updated != null) {
            uiStateFlow.value = UiState.content(PrivoRioDetailMapper.map(updated, downloadChargingStationImageUseCase))
        }
    }

    private fun startPolling() {
        // For example, with the defaults each request allows 3 retries, requests are 5 seconds
        // apart, and the number of requests is effectively unbounded.
        relaunchScope.relaunch("POLLING_TAG") {
            pollingUseCase(
                PollingConfig(
                    maxRequests = maxPoolingRetries,
                    maxRetries = MAXIMUM_RETRIES_ATTEMPTS,
                    delay = WAIT_TIME_BETWEEN_REQUESTS.seconds
                )
            ).collect { result ->
                result.onSuccess {
                    handleSuccess(it)
                }.onFailure {
                    handleFailure(it)
                }
            }
        }
    }

    fun onUiEvent(event: PrivorioDetailUiEvent) {
        when (event) {
            is PrivorioDetailUiEvent.OnStartChargingClick -> {
                viewModelScope.launch {
                    // A click that comes before the first successful load is ignored.
                    val current = station ?: return@launch
                    startChargingUseCase(
                        StartChargingSessionRequest(stationId = current.id)
                    ).onSuccess {
                        // Show the button as busy right away, then poll so later station results
                        // replace this flagged copy.
                        privorioLoadingStatus(true)
                        startPolling()
                    }.onFailure {
                        reloadPrivorio()
                    }
                }
            }

            is PrivorioDetailUiEvent.OnStopChargingClick -> {
                viewModelScope.launch {
                    val current = station ?: return@launch
                    stopChargingUseCase(
                        StopChargingSessionRequest(sessionId = current.id)
                    ).onSuccess {
                        privorioLoadingStatus(true)
                        startPolling()
                    }.onFailure {
                        reloadPrivorio()
                    }
                }
            }

            is PrivorioDetailUiEvent.OnSettingsClick -> {
                station?.let {
                    goToSettings(it.id)
                }
            }

            is PrivorioDetailUiEvent.OnRetry -> {
                // Switching to loading first moves the screen off the error state before the fetch
                // runs; the rest matches the first load in init.
                uiStateFlow.value = UiState.loading()
                viewModelScope.launch {
                    privorioUseCase().onSuccess { privoRio ->
                        handleSuccess(privoRio)
                        startPolling()
                    }.onFailure {
                        handleFailure(it)
                    }
                }
            }

            is PrivorioDetailUiEvent.OnCopyToClipboard -> {
                // The event's text goes straight to the injected copy callback.
                copyToClipboardUseCase(event.text)
            }
        }
    }
}
