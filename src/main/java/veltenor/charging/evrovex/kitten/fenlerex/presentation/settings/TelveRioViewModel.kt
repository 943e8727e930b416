/*
 * Drives the charging station settings screen. It loads the station and its firmware, publishes
 * one combined screen state, and turns UI events into navigation callbacks or reboot and unlink
 * requests. Four mutable flows (station, firmware, loading flag, error) feed uiState, and every
 * action writes to those flows rather than emitting states itself. Event handling passes through
 * relaunchScope under one fixed tag, while the network calls run in viewModelScope.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TelveRioViewModel(
    private val chargingStationId: String,
    private val goToChangeName: (PrivorioNameStatus) -> Unit,
    private val goToChangeAuthMode: (PrivorioAuthModeStatus) -> Unit,
    private val goToOverview: () -> Unit,
    private val goToChangeLocation: () -> Unit,
    private val privorioUseCase: suspend () -> Result<ChargingStation>,
    private val rebootUseCase: suspend (ChargingStationRebootRequest) -> Result<Unit>,
    private val unlinkUseCase: suspend (ChargingStationUnclaimRequest) -> Result<Unit>,
    private val firmwareUseCase: suspend () -> Result<ChargingStationFirmwareResponse>,
    private val goToFirmware: (String) -> Unit,
    private val gotoExternalWebsiteUseCase: (String) -> Unit,
) : ViewModel() {

    /**
     * Holds the same station as chargingStationFlow for the navigation events; it stays null until
     * the first successful load, so name is then null and both auth flags false.
     */
    private var chargingStation: ChargingStation? = null
    private val chargingStationFlow = MutableStateFlow<ChargingStation?>(null)
    private val firmwareFlow = MutableStateFlow<ChargingStationFirmwareResponse?>(null)
    /**
     * Starts true so the screen shows loading until the station request succeeds or fails.
     */
    private val isLoading = MutableStateFlow(true)
    private val errorFlow = MutableStateFlow<Throwable?>(null)
    val uiState: StateFlow<UiState<TelveRioUiState>> =
        combine(chargingStationFlow, firmwareFlow, isLoading, errorFlow) { station, firmware, loading, error ->
            when {
                // Loading wins over an error, and an error over content, so an error set during a
                // reboot stays hidden until loading is cleared.
                loading -> UiState.loading()
                error != null -> UiState.error(ErrorUiState.from(error))
                else -> UiState.content(FenlerexSettingsMapper.map(station, firmware))
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                UiState.loading(),
            )

    private val relaunchScope by viewModelRelaunchScope()


    init {
        viewModelScope.launch { loadData() }
    }

    fun onUiEvent(event: TelveRioUiEvent) {
        // Every event uses the same tag, so all event kinds share one debounce slot.
        relaunchScope.debounce(UI_EVENT_TAG) {
            when (event) {
                is TelveRioUiEvent.OnPrivorioNameClick -> {
                    goToChangeName(
                        PrivorioNameStatus(
                            chargingStationId = chargingStationId,
                            privorioName = chargingStation?.name
                        )
                    )
                }

                is TelveRioUiEvent.OnAccessRightClick -> {
                    goToChangeAuthMode(
                        PrivorioAuthModeStatus(
                            chargingStationId = chargingStationId,
                            isAuthenticationOn = chargingStation?.authenticationOn == true,
                            isAuthenticationChangeAllowed = chargingStation?.isAuthenticationChangeAllowed() == true,
                        )
                    )
                }

                is TelveRioUiEvent.OnRestartPrivorioClick -> onRestartPrivorioClick()

                is TelveRioUiEvent.OnUnlinkPrivorioClick -> onUnlinkPrivorioClick()

                is TelveRioUiEvent.OnRetryClick -> loadData()

                is TelveRioUiEvent.OnFirmwareUpdateClick -> goToFirmware(chargingStationId)

                is TelveRioUiEvent.OnElliHyperLinkClick -> onElliHyperLinkClick(event.link)

                TelveRioUiEvent.OnChangeLocationClick -> goToChangeLocation()
            }
        }
    }

    // Loads the charging station and its firmware in parallel
    private fun loadData() {
        // Set before the requests start, so a retry shows loading immediately.
        isLoading.value = true
        viewModelScope.launch {
            // Only the station result clears loading and the error, so content can appear before
            // firmware arrives. A firmware error that lands earlier is wiped by this success.
            privorioUseCase().fold(
                onSuccess = { station ->
                    chargingStation = station
                    chargingStationFlow.value = station
                    errorFlow.value = null
                    loading(false)
                },
                onFailure = { handleFailure(it) },
            )
        }
        viewModelScope.launch {
            // A firmware failure sets the error but leaves loading alone, so it shows only once
            // the station request has ended.
            firmwareUseCase().fold(
                onSuccess = { firmwareFlow.value = it },
                onFailure = { error(it) },
            )
        }
    }

    private fun onRestartPrivorioClick() {
        isLoading.value = true
        viewModelScope.launch {
            // On success loading stays true straight into loadData, which shows fresh data.
            rebootUseCase(ChargingStationRebootRequest(chargingStationId)).fold(
                onSuccess = { loadData() },
                onFailure = { handleFailure(it) },
            )
        }
    }

    private fun onUnlinkPrivorioClick() {
        isLoading.value = true
        viewModelScope.launch {
            // On success the screen navigates away with loading still true.
            unlinkUseCase(ChargingStationUnclaimRequest(chargingStationId)).fold(
                onSuccess = { goToOverview() },
                onFailure = { handleFailure(it) },
            )
        }
    }

    private fun onElliHyperLinkClick(link: String) {
        LinkChecker.handleLinkClicked(
            uriString = link,
            gotoExternalWebsiteUseCase = gotoExternalWebsiteUseCase,
        )
    }

    private fun loading(value: Boolean) {
        isLoading.value = value
    }

    /**
     * Unlike handleFailure, this leaves isLoading unchanged.
     */
    private fun error(e: Throwable) {
        errorFlow.value = e
    }

    private fun handleFailure(e: Throwable) {
        isLoading.value = false
        errorFlow.value = e
    }

    companion object {
        /**
         * Key for relaunchScope.debounce in onUiEvent.
         */
        private const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }
}
