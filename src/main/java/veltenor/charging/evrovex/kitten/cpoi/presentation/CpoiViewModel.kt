/*
 * Keeps one mutable state holding the loaded response, the load state and two sheet flags, and
 * derives three flows from it. uiState builds the full CpoiUiState, and headerUiState and
 * detailsUiState pick out its two parts for the header and details slots. Loading starts on
 * creation in LoadCpoiAction, and handleSuccess and handleFailure record a load's outcome. UI
 * events either flip a sheet flag in that state or set navigation, which stays set until
 * clearNavigation is called.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dalmeto.CpoiViewModelState
import app.dalmeto.LoadCpoiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.kitten.cpoi.models.CPOIResponse
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log

/**
 * Loads the charging point with [cpoiId] and exposes its header and details states; UI events open
 * the bottom sheets or set the navigation that the flow screen carries out.
 */
class CpoiViewModel(
    val cpoiId: String,
    val fetchCpoi: suspend (String) -> Result<CPOIResponse>,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        CpoiViewModelState(
            response = null,
            state = UiState.loading<Unit>(),
            isHowChargingWorksOpen = false,
            isLoyaltyProgramInformationOpen = false,
        )
    )

    /**
     * The Unit payload is ignored: CpoiStateUpdater reads the whole state, so a change to the
     * response or to either sheet flag rebuilds the content.
     */
    private val uiState: StateFlow<UiState<CpoiUiState>> = mutableState
        .map { state -> state.state.map { CpoiStateUpdater(state)(Unit) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    val headerUiState: StateFlow<UiState<CpoiUiState.Header>> = uiState
        .map { it.map(HeaderSelector) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    val detailsUiState: StateFlow<UiState<CpoiUiState.Details>> = uiState
        .map { it.map(DetailsSelector) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    /**
     * Setting a value equal to the current one emits nothing, since StateFlow drops equal values.
     * The flow screen must therefore call clearNavigation after acting, or the same target could
     * not fire again.
     */
    private val mutableNavigation = MutableStateFlow<CpoiNavigation?>(null)
    val navigation: StateFlow<CpoiNavigation?> = mutableNavigation.asStateFlow()

    init {
        // Runs at construction, so the first fetch starts before any collector arrives; the eager
        // flows above already hold loading.
        loadData()
    }

    fun loadData() {
        viewModelScope.launch { LoadCpoiAction(this@CpoiViewModel)() }
    }

    fun handleSuccess(response: CPOIResponse) {
        // update applies the copy atomically and leaves both sheet flags as they are.
        mutableState.update { it.copy(response = response, state = UiState.content(Unit)) }
    }

    fun handleFailure(throwable: Throwable) {
        log(TAG, ChargeSdkLogType.Kitten, Level.Error, throwable, false) { "Failed to load CPOI $cpoiId data" }
        // Only the load state changes; a response from an earlier success stays in the state.
        mutableState.update { it.copy(state = UiState.error<Unit>(ErrorUiState.from(throwable))) }
    }

    /** Clears the navigation once the flow screen has carried it out. */
    fun clearNavigation() {
        mutableNavigation.value = null
    }

    fun onUiEvent(event: CpoiUiEvent) {
        log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "CpoiViewModel.onUiEvent: $event" }
        when (event) {
            is CpoiUiEvent.OnTorvoRioClick -> event.connectorDetails?.let {
                // Points without connectorDetails, which cannot be authorized remotely, are
                // ignored and set no navigation.
                mutableNavigation.value = CpoiNavigation.ElmeRexFlow(it)
            }

            // The plans button shows when a subscription is offered or consent is missing; the
            // consents come first.
            CpoiUiEvent.OnViewChargingPlansClick -> mutableNavigation.value =
                if (mutableState.value.response?.consentRequired == true) {
                    // Only an explicit true goes to consent; false, or no response loaded yet,
                    // goes to SubscribeFlow.
                    CpoiNavigation.ConsentFlow
                } else {
                    CpoiNavigation.SubscribeFlow
                }

            CpoiUiEvent.OnLoyaltyProgramInformationClick ->
                mutableState.update { it.copy(isLoyaltyProgramInformationOpen = true) }

            CpoiUiEvent.OnCloseLoyaltyProgramInformationClick ->
                mutableState.update { it.copy(isLoyaltyProgramInformationOpen = false) }

            CpoiUiEvent.OnHowChargingWorksClick ->
                mutableState.update { it.copy(isHowChargingWorksOpen = true) }

            CpoiUiEvent.OnCloseHowChargingWorksClick ->
                mutableState.update { it.copy(isHowChargingWorksOpen = false) }

            // The CPOI flow has no navigation for scanning a code.
            CpoiUiEvent.OnScanCodeToChargeClick -> Unit
        }
    }

    private companion object {
        const val TAG = "CpoiViewModel"
    }
}
