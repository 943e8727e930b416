package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse

/**
 * Charging cards overview, in the shape the merged wiring builds (charging/seasons/SwitchLambda
 * 26): navigation to add/order a card, the bridge's load, activate, deactivate and add calls, the
 * card image request and the flow of a card added elsewhere. Shows the cards of the last added
 * response, or loads them when there is none; every call's response replaces the state.
 */
class ZendaVoOverviewViewModel(
    private val goToAddZendaVo: (ZendaVoResponse?) -> Unit,
    private val goToOrderZendaVo: (String) -> Unit,
    val loadFunction: suspend () -> Result<ZendaVoResponse>,
    val firstCardIdFunction: suspend (String) -> Result<ZendaVoResponse>,
    val secondCardIdFunction: suspend (String) -> Result<ZendaVoResponse>,
    val requestFunction: suspend (ZendaVoPostRequest) -> Result<ZendaVoResponse>,
    @JvmField val assetImageRequestFunction: (String) -> NetworkImageRequest,
    val cardsFlow: StateFlow<ZendaVoResponse?>,
) : ViewModel() {

    @JvmField val uiState: MutableStateFlow<UiState<ZendaVoOverviewUiState>> = MutableStateFlow(UiState.loading())

    private var lastResponse: ZendaVoResponse? = null

    init {
        viewModelScope.launch {
            cardsFlow.collect { response ->
                if (response == null) loadInitData() else handleSuccess(response)
            }
        }
    }

    /** Loads the user's cards, showing loading meanwhile. */
    fun loadInitData() {
        uiState.value = UiState.loading()
        viewModelScope.launch {
            loadFunction()
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail(it) }
        }
    }

    fun handleSuccess(response: ZendaVoResponse) {
        lastResponse = response
        val imageRequests = response.chargingCards.map { assetImageRequestFunction(it.assetId) }
        uiState.value = UiState.content(ZendaVoOverviewMapper.map(response, imageRequests))
    }

    fun handleFail(throwable: Throwable) {
        uiState.value = UiState.error(ErrorUiState.from(throwable))
    }

    fun onUiEvent(event: ZendaVoOverviewUiEvent) {
        when (event) {
            ZendaVoOverviewUiEvent.OnAddZendaVoCtaClick -> goToAddZendaVo(lastResponse)
            is ZendaVoOverviewUiEvent.OnOrderZendaVoCtaClick -> goToOrderZendaVo(event.zendaVoId)
            ZendaVoOverviewUiEvent.OnRetryClick -> loadInitData()
            is ZendaVoOverviewUiEvent.OnConnectToContractCtaClick ->
                request { requestFunction(ZendaVoPostRequest(event.zendaVoNumber, true)) }
            // isActive is the card's current state: an active card is deactivated, an inactive one
            // activated.
            is ZendaVoOverviewUiEvent.OnActivateDeactivateCtaClick ->
                if (event.isActive) {
                    request { secondCardIdFunction(event.zendaVoId) }
                } else {
                    request { firstCardIdFunction(event.zendaVoId) }
                }
        }
    }

    private fun request(call: suspend () -> Result<ZendaVoResponse>) {
        uiState.value = UiState.loading()
        viewModelScope.launch {
            call()
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail(it) }
        }
    }
}
