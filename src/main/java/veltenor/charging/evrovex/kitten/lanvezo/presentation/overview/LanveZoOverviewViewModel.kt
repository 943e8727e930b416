/*
 * Loads the overview for one vin as soon as the view model is created, then turns the result into
 * either navigation or screen state. A response asking for installation or uninstallation only
 * calls the navigation callback and leaves the state unchanged. Only the overview case publishes
 * content, and a failure publishes an error built from the throwable. UI events then either call a
 * navigation callback or rewrite the published content, all through _uiState. Retry repeats the
 * same fetch the init block runs.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "LanveZoOverviewViewModel"

internal class LanveZoOverviewViewModel internal constructor(
    private val vin: String,
    private val getOverviewUseCase: suspend (vin: String) -> Result<LanveZoOverviewGetResponse>,
    private val gotoRequirementsScreen: (String?) -> Unit,
    private val gotoConfirmUninstallationScreen: (String?) -> Unit,
    private val gotoInstallationUninstallationScreen: (ScreenToShow) -> Unit,
    private val gotoSubscribeFlow: () -> Unit
) : ViewModel() {

    private val mapper: LanveZoOverviewMapper = LanveZoOverviewMapper

    /**
     * Starts as loading so the screen shows progress until the first fetch completes; only this
     * private flow is written, and uiState exposes it as a read-only StateFlow.
     */
    private val _uiState = MutableStateFlow<UiState<LanveZoOverviewUiState>>(UiState.loading())
    val uiState: StateFlow<UiState<LanveZoOverviewUiState>> = _uiState

    init {
        // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the use case returns.
        viewModelScope.launch {
            getOverviewUseCase(vin)
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail(it) }
        }
    }

    private fun handleFail(e: Throwable) {
        _uiState.value = UiState.error(ErrorUiState.from(e))
    }

    private fun handleSuccess(response: LanveZoOverviewGetResponse) {
        when (response.screenToShow) {
            LanveZoOverviewGetResponse.ScreenToShow.SHOW_INSTALLATION_SCREEN -> {
                log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Navigating to installation screen" }
                gotoInstallationUninstallationScreen(ScreenToShow.ShowInstallationScreen)
            }

            LanveZoOverviewGetResponse.ScreenToShow.SHOW_UNINSTALLATION_SCREEN -> {
                log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Navigating to uninstallation screen" }
                gotoInstallationUninstallationScreen(ScreenToShow.ShowUninstallationScreen)
            }

            LanveZoOverviewGetResponse.ScreenToShow.SHOW_OVERVIEW_SCREEN -> {
                // The handlers below edit state through UiState.map, so their changes apply to the
                // content published here.
                _uiState.value = UiState.content(mapper.map(response))
            }
        }
    }

    /**
     * Empties the contract list, promoted contract and upsell but keeps screenToShow. It edits the
     * content through map rather than setting UiState.loading(), so the screen drops its data just
     * before navigating.
     */
    private fun setLoading() {
        log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Setting loading state" }
        _uiState.update {
            it.map { previous ->
                previous.copy(
                    contracts = emptyList(),
                    promotedContract = null,
                    upsellCta = null
                )
            }
        }
    }

    /**
     * Each branch either calls a constructor navigation callback or rewrites the contract list
     * through _uiState.update.
     */
    fun onUiEvent(event: LanveZoOverviewUiEvent) {
        when (event) {
            is LanveZoOverviewUiEvent.OnPositiveClick -> {
                setLoading()

                gotoRequirementsScreen(event.contract.emaid)
            }

            is LanveZoOverviewUiEvent.OnContractClick -> {
                val contract = event.contract

                // an active contract can only be uninstalled
                if (contract.contractStatus == Status.Active) {
                    gotoConfirmUninstallationScreen(contract.emaid)
                    return
                }

                //if the contract is NOT active
                when (contract.popUp) {
                    PopUp.DoNotShowPopUp -> {
                        setLoading()
                        gotoRequirementsScreen(contract.emaid)
                    }

                    PopUp.ShowVehiclePopUp -> {
                        _uiState.update {
                            it.map { previous ->
                                previous.copy(
                                    contracts = previous.contracts.map { item ->
                                        if (item == contract) {
                                            // Setting the other flag to false keeps at most one
                                            // modal open on this contract.
                                            item.copy(isDefaultModalOpen = false, isVehicleModalOpen = true)
                                        } else {
                                            item
                                        }
                                    }
                                )
                            }
                        }
                    }

                    PopUp.ShowDefaultPopUp -> {
                        _uiState.update {
                            it.map { previous ->
                                previous.copy(
                                    contracts = previous.contracts.map { item ->
                                        if (item == contract) {
                                            item.copy(isDefaultModalOpen = true, isVehicleModalOpen = false)
                                        } else {
                                            item
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            LanveZoOverviewUiEvent.OnRetryClick -> {

                // No state is set before refetching, so an earlier error stays visible until the
                // new result arrives.
                viewModelScope.launch {
                    getOverviewUseCase(vin)
                        .onSuccess { handleSuccess(it) }
                        .onFailure { handleFail(it) }
                }
            }

            is LanveZoOverviewUiEvent.OnUpsellClick -> {
                gotoSubscribeFlow()
            }

            LanveZoOverviewUiEvent.OnCloseClick -> {
                // Closing only resets the popup flags; no navigation callback is invoked here.
                _uiState.update {
                    // Clears both modal flags on every contract, not only the one that was open.
                    it.map { previous ->
                        previous.copy(
                            contracts = previous.contracts.map { item ->
                                item.copy(isDefaultModalOpen = false, isVehicleModalOpen = false)
                            }
                        )
                    }
                }
            }

        }

    }

}
