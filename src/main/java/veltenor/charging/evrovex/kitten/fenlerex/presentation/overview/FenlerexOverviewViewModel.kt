/*
 * Drives a charging-station overview screen. It fetches the station list once and, on success,
 * switches to a repeating poll whose results keep replacing the shown content. Start and stop
 * actions look up the stored list, mark the station's button as loading, and relaunch polling on
 * success. Only handleSuccess and handleFailure set content or error on the single state flow.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationsResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Every dependency is an injected function; maxPoolingRetries is passed on as the polling request
 * limit.
 */
class FenlerexOverviewViewModel(
    private val initialFenlerexOverviewUseCase: suspend () -> Result<ChargingStationsResponse>,
    private val goToDetail: (String) -> Unit,
    private val goToAdd: (Boolean) -> Unit,
    private val startChargingUseCase: suspend (StartChargingSessionRequest) -> Result<Unit>,
    private val stopChargingUseCase: suspend (StopChargingSessionRequest) -> Result<Unit>,
    private val pollingUseCase: (PollingConfig) -> Flow<Result<ChargingStationsResponse>>,
    private val maxPoolingRetries: Int = Int.MAX_VALUE,
    private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest,
    private val goToChargingSessions: (Boolean) -> Unit,
    private val goToChargingCards: (id: String) -> Unit,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(UiState.loading<FenlerexOverviewUiState>())
    val uiState: StateFlow<UiState<FenlerexOverviewUiState>> = mutableUiState
    internal val relaunchScope by viewModelRelaunchScope()
    /**
     * This is the last non-empty list received. It stays empty until then, so start and stop
     * clicks are ignored before the first content.
     */
    private var stations = emptyList<ChargingStation>()
    /**
     * This makes the add navigation fire once per run of empty responses; loadData and any
     * non-empty response reset it.
     */
    private var addFlowOpened = false

    init {
        viewModelScope.launch { loadData() }
    }

    fun onUiEvent(event: FenlerexOverviewUiEvent) {
        // Every event type shares one debounce tag.
        relaunchScope.debounce("UI_EVENT_TAG") {
            when (event) {
                is FenlerexOverviewUiEvent.OnAddPrivorioClick -> goToAdd(false)
                is FenlerexOverviewUiEvent.OnDetailsClick -> goToDetail(event.id)
                is FenlerexOverviewUiEvent.OnStopChargingClick -> stopCharging(event.id)
                is FenlerexOverviewUiEvent.OnStartChargingClick -> startCharging(event.id)
                is FenlerexOverviewUiEvent.OnChargingHistoryClick -> {
                    goToChargingSessions(event.isCombined)
                }
                is FenlerexOverviewUiEvent.OnRetryClick -> loadData()
                is FenlerexOverviewUiEvent.OnChargingCardsClick -> goToChargingCards(event.id)
            }
        }
    }

    internal fun loadData() {
        // The state is reset to loading first so a retry after an error shows loading while the
        // initial request runs.
        mutableUiState.value = UiState.loading()
        addFlowOpened = false
        // The initial fetch uses the same POLLING_TAG key as startPolling.
        relaunchScope.relaunch("POLLING_TAG") {
            initialFenlerexOverviewUseCase()
                .onSuccess {
                    handleSuccess(it.chargingStationsItems)
                    // Polling starts only after a successful first fetch; after a failure the
                    // error stays until OnRetryClick calls loadData.
                    startPolling()
                }
                .onFailure { handleFailure(it) }
        }
    }

    private fun startPolling() {
        relaunchScope.relaunch("POLLING_TAG") {
            // With the companion values this means a 5 second delay, up to 3 retries and at most
            // maxPoolingRetries requests. Each emitted Result is handled like the initial fetch.
            pollingUseCase(
                PollingConfig(
                    delay = WAIT_TIME_BETWEEN_REQUESTS.seconds,
                    maxRetries = MAXIMUM_RETRIES_ATTEMPTS,
                    maxRequests = maxPoolingRetries
                )
            ).collect { response ->
                response
                    .onSuccess { handleSuccess(it.chargingStationsItems) }
                    .onFailure { handleFailure(it) }
            }
        }
    }

    private fun startCharging(id: String): Job = viewModelScope.launch {
        // Guard for unknown ids, as privorioLoadingStatus would otherwise throw.
        if (findChargingStation(id) == null) return@launch
        // The button is flagged and the list redrawn before the request, so it shows loading while
        // the use case suspends.
        privorioLoadingStatus(id, true)
        startChargingUseCase(
            StartChargingSessionRequest(stationId = id)
        ).onSuccess {
            // The flag is not cleared here; it lasts until polling delivers a non-empty list,
            // which replaces stations.
            startPolling()
        }.onFailure {
            privorioLoadingStatus(id, false)
            handleFailure(it)
        }
    }

    private fun stopCharging(id: String): Job = viewModelScope.launch {
        if (findChargingStation(id) == null) return@launch
        privorioLoadingStatus(id, true)
        stopChargingUseCase(
            StopChargingSessionRequest(sessionId = id)
        ).onSuccess {
            startPolling()
        }.onFailure {
            privorioLoadingStatus(id, false)
            handleFailure(it)
        }
    }

    private fun findChargingStation(id: String): ChargingStation? =
        stations.firstOrNull { it.id == id }

    private fun handleSuccess(chargingStations: List<ChargingStation>) {
        // Without any privorio the overview opens the add flow instead
        if (chargingStations.isEmpty()) {
            // For example, three empty poll results in a row call goToAdd(true) once. uiState and
            // stations are left untouched, so on the first run the screen stays loading.
            if (!addFlowOpened) {
                addFlowOpened = true
                goToAdd(true)
            }
            return
        }
        addFlowOpened = false
        stations = chargingStations
        mutableUiState.value = UiState.content(
            FenlerexOverviewMapper.map(chargingStations, downloadChargingStationImageUseCase)
        )
    }

    private fun handleFailure(throwable: Throwable) {
        // The content is replaced by the error, but stations keeps the last list, so later start
        // and stop clicks still find their ids.
        mutableUiState.value = UiState.error(ErrorUiState.from(throwable))
    }

    private fun privorioLoadingStatus(id: String, isLoading: Boolean) {
        // The stored station object is changed in place, then the whole list is re-mapped so the
        // flag reaches the UI state.
        stations.first { it.id == id }.isButtonLoading = isLoading
        mutableUiState.value = UiState.content(
            FenlerexOverviewMapper.map(stations, downloadChargingStationImageUseCase)
        )
    }

    companion object {
        const val MAXIMUM_RETRIES_ATTEMPTS = 3
        const val WAIT_TIME_BETWEEN_REQUESTS = 5L
    }
}
