package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructure
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A [ViewModel] for the fenlerex screen.
 */
class FenlerexOverviewViewModel(
    internal val initialUseCase: suspend (String) -> Result<HomeChargingInfrastructureResponse>,
    private val goToDetail: (String) -> Unit,
    private val goToAddChargingStation: (Boolean) -> Unit,
    private val goToAddSolar: (Location) -> Unit,
    internal val startChargingUseCase: suspend (StartChargingSessionRequest) -> Result<Unit>,
    private val stopChargingUseCase: suspend (StopChargingSessionRequest) -> Result<Unit>,
    internal val pollingUseCase: (PollingConfig, String) -> Flow<Result<HomeChargingInfrastructureResponse>>,
    internal val maxPollingRetries: Int = Int.MAX_VALUE,
    private val imageUseCase: (String) -> NetworkImageRequest,
    private val goToChargingSessions: (Boolean) -> Unit,
    private val goToChargingCards: (String) -> Unit,
    private val goToSolarSystemDetails: (HomeChargingStation.SolarSystem) -> Unit,
    internal val locationId: String,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<UiState<FenlerexOverviewUiState>>(UiState.loading())
    val uiState: StateFlow<UiState<FenlerexOverviewUiState>> = mutableUiState

    internal val relaunchScope by viewModelRelaunchScope()

    /** The charging stations of the last loaded infrastructure. */
    private var chargingStations: List<HomeChargingInfrastructure.ChargingStationInfra> = emptyList()

    /** The last loaded infrastructure response, used to rebuild the full content. */
    private var lastResponse: HomeChargingInfrastructureResponse? = null

    /** Whether the user was already sent to add a charging station. */
    private var wentToAddChargingStation = false

    /**
     * The [Location] of this screen, taken from the loaded infrastructure.
     * It is passed on when adding a solar system.
     */
    private lateinit var location: Location

    init {
        viewModelScope.launch { loadData() }
    }

    /**
     * A work-invoker, which handles every [FenlerexOverviewUiEvent] emitted from the UI by the user.
     * If an event is triggered very fast, it will debounce (skip it) in order to prevent event spamming.
     *
     * @param event The [FenlerexOverviewUiEvent] to handle.
     */
    fun onUiEvent(event: FenlerexOverviewUiEvent) {
        relaunchScope.debounce(UI_EVENT_TAG) {
            when (event) {
                is FenlerexOverviewUiEvent.OnRetryClick -> loadData()
                is FenlerexOverviewUiEvent.OnDetailsClick -> goToDetail(event.id)
                is FenlerexOverviewUiEvent.OnAddPrivorioClick -> goToAddChargingStation(false)
                is FenlerexOverviewUiEvent.OnAddSolarClick -> goToAddSolar(location)
                // Configure solar system click
                is FenlerexOverviewUiEvent.OnSolarSystemDetailsClick -> goToSolarSystemDetails(event.solarSystem)

                is FenlerexOverviewUiEvent.OnStartChargingClick -> startCharging(event.id)

                is FenlerexOverviewUiEvent.OnStopChargingClick -> stopCharging(event.id)

                is FenlerexOverviewUiEvent.OnChargingHistoryClick -> goToChargingSessions(event.isCombined)

                is FenlerexOverviewUiEvent.OnChargingCardsClick -> goToChargingCards(event.id)
            }
        }
    }

    internal fun loadData() {
        // Shows loading right away, before the request job starts.
        mutableUiState.value = UiState.loading()
        // Shares POLLING_TAG with startPolling, so a retry and the polling it leads to run under
        // the same tag.
        relaunchScope.relaunch(POLLING_TAG) {
            initialUseCase(locationId)
                .onSuccess {
                    handleSuccess(it)
                    // Polling starts only after the first load succeeds; a failed first load shows
                    // the error and waits for OnRetryClick.
                    startPolling()
                }
                .onFailure { handleFailure(it) }
        }
    }

    internal fun startPolling() {
        relaunchScope.relaunch(POLLING_TAG) {
            // Each polled failure replaces the screen with an error state; with the default
            // maxPollingRetries of Int.MAX_VALUE, PollingConfig gets no practical limit.
            pollingUseCase(PollingConfig(maxPollingRetries, 3, 5.seconds), locationId).collect { result ->
                result
                    .onSuccess { handleSuccess(it) }
                    .onFailure { handleFailure(it) }
            }
        }
    }

    internal fun handleSuccess(response: HomeChargingInfrastructureResponse) {
        // Without any charging station the user is sent to add one
        if (response.equipment.filterIsInstance<HomeChargingInfrastructure.ChargingStationInfra>().isEmpty()) {
            // The user is sent there only once, not on every polled response.
            if (!wentToAddChargingStation) {
                wentToAddChargingStation = true
                goToAddChargingStation(true)
            }
        }
        lastResponse = response
        chargingStations = response.equipment.filterIsInstance<HomeChargingInfrastructure.ChargingStationInfra>()
        // location is set only here, so OnAddSolarClick before the first successful response reads
        // an unset lateinit and throws.
        location = response.location
        mutableUiState.value = UiState.content(FenlerexOverviewMapper.map(response.equipment, imageUseCase))
    }

    internal fun handleFailure(throwable: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(throwable))
    }

    /**
     * Runs in viewModelScope, outside the POLLING_TAG job, so a poll response may overwrite the
     * loading flag while the request is pending.
     */
    private fun startCharging(id: String) = viewModelScope.launch {
        updateLoadingStatus(id, true)
        // The loading flag is cleared after success and failure alike; a failure is shown.
        val result = startChargingUseCase(StartChargingSessionRequest(id))
        updateLoadingStatus(id, false)
        result.onFailure { handleFailure(it) }
    }

    private fun stopCharging(id: String) = viewModelScope.launch {
        updateLoadingStatus(id, true)
        val result = stopChargingUseCase(StopChargingSessionRequest(id))
        updateLoadingStatus(id, false)
        result.onFailure { handleFailure(it) }
    }

    internal fun updateLoadingStatus(id: String, isLoading: Boolean) {
        // Changes the privorio object held in chargingStations in place; an unknown id changes
        // nothing but still re-emits content.
        chargingStations.firstOrNull { it.privorio.id == id }?.privorio?.isButtonLoading = isLoading
        // Maps the full equipment list of the last response, like handleSuccess does.
        mutableUiState.value = UiState.content(FenlerexOverviewMapper.map(lastResponse?.equipment ?: chargingStations, imageUseCase))
    }

    companion object {
        private const val POLLING_TAG = "POLLING_TAG"
        private const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }
}
