/*
 * Keeps the screen's state in a MutableStateFlow and exposes it as a read-only uiState flow. Each
 * state change is converted through toUiState. UI events call extension functions on that flow,
 * which update it or launch the fetch and connect requests. The UI only observes uiState and sends
 * events.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Both requests are passed in as suspend functions that return Result. They are only invoked
 * through the state extensions below.
 */
class PrivorioAddZendaVoViewModel(
    private val getChargingCards: suspend () -> Result<ZendaVoResponse>,
    internal val addZendaVo: suspend (ZendaVoPostRequest) -> Result<ZendaVoResponse>
) : ViewModel() {

    internal val viewModelState = MutableStateFlow(PrivorioAddZendaVoViewModelState())

    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built. The initial
     * value maps the default state, so uiState has a value before the first emission.
     */
    val uiState: StateFlow<PrivorioAddZendaVoUiState> =
        viewModelState
            .map {
                it.toUiState()
            }.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                viewModelState.value.toUiState()
            )

    /**
     * Cards are not fetched on construction, so init must be called. Each call launches another
     * fetch.
     */
    fun init() {
        viewModelScope.launch { viewModelState.fetchChargingCards(getChargingCards) }
    }

    fun onUiEvent(event: PrivorioAddZendaVoUiEvent) {
        when (event) {
            is PrivorioAddZendaVoUiEvent.OnCardCodeChange -> viewModelState.updateCardCode(event.cardCode)
            PrivorioAddZendaVoUiEvent.OnAddNewZendaVoClick -> viewModelState.updateShowChooseAddZendaVoMethodScreen()
            PrivorioAddZendaVoUiEvent.OnEnterCodeManuallyCardClick -> viewModelState.updateShowAddZendaVoScreen()
            // Back moves from manual entry to the method choice. From the method choice it goes to
            // the already-added screen when home cards exist. Otherwise it leaves the screen.
            PrivorioAddZendaVoUiEvent.OnBack -> {
                if (viewModelState.isAddNewScreenVisible) {
                    viewModelState.updateShowChooseAddZendaVoMethodScreen()
                }
                else if (viewModelState.isChooseMethodScreenVisible && viewModelState.hasHomeChargingCards)
                    viewModelState.updateShowCardAlreadyAddedScreen()
                else
                    viewModelState.leaveScreen()
            }
            // This coroutine is cancelled together with viewModelScope when the view model is
            // cleared.
            PrivorioAddZendaVoUiEvent.OnNext -> viewModelScope.launch { viewModelState.addZendaVo(addZendaVo) }
            PrivorioAddZendaVoUiEvent.OnRetry -> viewModelScope.launch { viewModelState.fetchChargingCards(getChargingCards) }
            PrivorioAddZendaVoUiEvent.OnComplete -> viewModelState.updateCompleteAddZendaVo()
        }
    }
}
