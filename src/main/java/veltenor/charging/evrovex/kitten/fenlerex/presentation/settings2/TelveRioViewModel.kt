/*
 * Drives the charging station settings screen. It loads the station and its firmware in parallel
 * and keeps each in its own state flow, beside a loading flag and an error. These four are
 * combined into one UI state. UI events are debounced under one tag. They either call navigation
 * callbacks with data from the last loaded station, or start a reboot, unlink or reload request.
 * Each request sets loading before it launches, and the failure handler clears loading when it
 * records an error.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.RelaunchScope
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TelveRioViewModel(
    private val chargingStationId: String,
    private val goToChangeName: (privorioNameStatus: PrivorioNameStatus) -> Unit,
    private val goToChangeAuthMode: (privorioAuthModeStatus: PrivorioAuthModeStatus) -> Unit,
    private val goToOverview: () -> Unit,
    private val goToChangeLocation: () -> Unit,
    private val privorioUseCase: suspend () -> Result<ChargingStation>,
    private val rebootUseCase: suspend (ChargingStationRebootRequest) -> Result<Unit>,
    private val unlinkUseCase: suspend (ChargingStationUnclaimRequest) -> Result<Unit>,
    private val firmwareUseCase: suspend () -> Result<ChargingStationFirmwareResponse>,
    private val goToFirmware: (privorioId: String) -> Unit,
    private val goToPvCharging: () -> Unit,
) : ViewModel() {


    /**
     * Plain copy of the last loaded station, read by the event handlers to build navigation
     * arguments. It is null until the first station load succeeds.
     */
    private var station: ChargingStation? = null

    private val stationFlow = MutableStateFlow<ChargingStation?>(null)
    private val firmwareFlow = MutableStateFlow<ChargingStationFirmwareResponse?>(null)
    /**
     * Starts true, so the screen shows loading until the first station result arrives.
     */
    private val loadingFlow = MutableStateFlow(true)
    private val errorFlow: MutableStateFlow<Throwable?> = MutableStateFlow(null)

    /**
     * Loading always wins, then a recorded error. Otherwise content is mapped from whatever
     * station and firmware are held, and the firmware may still be null. Starts as loading and
     * collects only while subscribed.
     */
    val uiState: StateFlow<UiState<TelveRioUiState>> = combine(
        stationFlow,
        firmwareFlow,
        loadingFlow,
        errorFlow,
    ) { station, firmware, loading, error ->
        when {
            loading -> UiState.loading()

            error != null -> UiState.error(ErrorUiState.from(error))

            else -> UiState.content(FenlerexSettingsMapper.map(station, firmware))
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.loading())

    private val relaunchScope: Lazy<RelaunchScope> = viewModelRelaunchScope()

    init {
        viewModelScope.launch {
            // loadData launches its own coroutines and does not suspend, so this outer coroutine
            // finishes at once.
            loadData()
        }
    }

    fun onUiEvent(event: TelveRioUiEvent) {
        // Repeated UI events with the same tag are debounced
        relaunchScope.value.debounce(UI_EVENT_TAG) {
            when (event) {
                TelveRioUiEvent.OnChangeLocationClick -> {
                    goToChangeLocation.invoke()
                }

                is TelveRioUiEvent.OnAccessRightClick -> {
                    // Before the station has loaded, both flags fall back to false.
                    val authenticationOn = station?.authenticationOn == true
                    val isAuthenticationChangeAllowed =
                        station?.isAuthenticationChangeAllowed() == true
                    goToChangeAuthMode.invoke(
                        PrivorioAuthModeStatus(
                            chargingStationId = chargingStationId,
                            isAuthenticationOn = authenticationOn,
                            isAuthenticationChangeAllowed = isAuthenticationChangeAllowed,
                        )
                    )
                }

                is TelveRioUiEvent.OnFirmwareUpdateClick -> {
                    goToFirmware.invoke(chargingStationId)
                }

                is TelveRioUiEvent.OnPvChargingClick -> {
                    goToPvCharging.invoke()
                }

                is TelveRioUiEvent.OnPrivorioNameClick -> {
                    goToChangeName.invoke(
                        PrivorioNameStatus(
                            chargingStationId = chargingStationId,
                            privorioName = station?.name
                        )
                    )
                }

                is TelveRioUiEvent.OnRestartPrivorioClick -> {
                    onRestartPrivorioClick()
                }

                is TelveRioUiEvent.OnUnlinkPrivorioClick -> {
                    onUnlinkPrivorioClick()
                }

                is TelveRioUiEvent.OnRetryClick -> {
                    // Reruns both requests and shows loading again until the station request
                    // returns.
                    loadData()
                }
            }
        }
    }

    /**
     * On success, only loading is cleared. Station and firmware are not fetched again, so the
     * screen keeps showing the values held before the reboot.
     */
    private fun onRestartPrivorioClick() {
        loadingFlow.value = true
        viewModelScope.launch {
            val request = ChargingStationRebootRequest(
                stationId = chargingStationId,
            )
            rebootUseCase.invoke(request)
                .onSuccess {
                    loading(false)
                }
                .onFailure {
                    handleFailure(it)
                }
        }
    }

    /**
     * On success, loading is never cleared here, and the screen leaves through the overview
     * callback. On failure, the error replaces the content.
     */
    private fun onUnlinkPrivorioClick() {
        loadingFlow.value = true
        viewModelScope.launch {
            val request =
                ChargingStationUnclaimRequest(stationId = chargingStationId)
            unlinkUseCase.invoke(request)
                .onSuccess {
                    goToOverview.invoke()
                }
                .onFailure {
                    handleFailure(it)
                }
        }
    }

    /**
     * Launches the station and firmware requests as two independent coroutines. Only the station
     * result ends loading. A firmware success just updates the content once it is shown. A
     * firmware failure only records an error, and a later station success clears that error again.
     */
    private fun loadData() {
        loadingFlow.value = true

        viewModelScope.launch {
            privorioUseCase.invoke()
                .onSuccess {
                    station = it
                    stationFlow.value = it
                    // Clearing the error here lets a retry after a failure show content again,
                    // because uiState checks the error before it maps content.
                    errorFlow.value = null
                    loading(false)
                }
                .onFailure {
                    handleFailure(it)
                }
        }

        viewModelScope.launch {
            firmwareUseCase.invoke()
                .onSuccess {
                    firmwareFlow.value = it
                }
                .onFailure {
                    error(it)
                }
        }
    }

    private fun loading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }

    private fun error(throwable: Throwable) {
        errorFlow.value = throwable
    }

    /**
     * Loading takes priority in uiState, so it is turned off together with recording the error.
     * Otherwise the error would stay hidden behind the loading state.
     */
    private fun handleFailure(throwable: Throwable) {
        loadingFlow.value = false
        errorFlow.value = throwable
    }

    companion object {
        private const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }
}
