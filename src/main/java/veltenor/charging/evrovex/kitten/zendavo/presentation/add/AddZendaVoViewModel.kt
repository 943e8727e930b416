package veltenor.charging.evrovex.kitten.zendavo.presentation.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse

/**
 * Adding a charging card by its number, written from the first commit's pieces that name it: its
 * add job (app/composeui/SuspendTaskLambda kind 0) posts the entered number and the
 * pair-with-subscription toggle through [addZendaVo] and goes on to handleSuccess with the cards
 * of the answer or to handleFail; its events come in through onUiEvent (app/bottomsheet/
 * UiEventBridge 17); its route passes [hasPrivorio] and [subscriptionId] of the overview's cards
 * (app/navigation/screens/PaymentAndCardNavContent). The toggle shows where a card can be paired
 * with the subscription, as the overview offers it (a home card with a subscription).
 */
class AddZendaVoViewModel(
    val addZendaVo: suspend (ZendaVoPostRequest) -> Result<ZendaVoResponse>,
    private val onAction: (ZendaVoResponse) -> Unit,
    hasPrivorio: Boolean,
    subscriptionId: String?,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        AddZendaVoUiState(
            input = "",
            hasInputError = false,
            isToggleVisible = hasPrivorio && subscriptionId != null,
            pairWithSubscription = false,
            isCtaEnabled = false,
            isLoading = false,
        )
    )
    val uiState: StateFlow<AddZendaVoUiState> = mutableUiState.asStateFlow()

    private fun updateInput(input: String) {
        // Any edit hides the last error; the button needs a number.
        mutableUiState.update { state ->
            state.copy(input = input, hasInputError = false, isCtaEnabled = input.isNotBlank())
        }
    }

    private fun showLoading() {
        mutableUiState.update { state -> state.copy(isCtaEnabled = false, isLoading = true) }
    }

    private fun handleSuccess(response: ZendaVoResponse) {
        mutableUiState.update { state -> state.copy(isLoading = false) }
        onAction(response)
    }

    private fun handleFail() {
        // The number is marked wrong; the button stays off until it is edited.
        mutableUiState.update { state ->
            state.copy(hasInputError = true, isCtaEnabled = false, isLoading = false)
        }
    }

    private fun onAddZendaVoClick() {
        if (uiState.value.isLoading) return
        showLoading()
        viewModelScope.launch {
            // Sends the number and toggle held in state when the coroutine runs.
            addZendaVo(ZendaVoPostRequest(uiState.value.input, uiState.value.pairWithSubscription))
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFail() }
        }
    }

    fun onUiEvent(event: AddZendaVoUiEvent) {
        when (event) {
            is AddZendaVoUiEvent.OnFieldUpdate -> updateInput(event.value)
            is AddZendaVoUiEvent.OnPairWithSubscriptionUpdate ->
                mutableUiState.update { state -> state.copy(pairWithSubscription = event.value) }
            AddZendaVoUiEvent.OnAddZendaVoClicked -> onAddZendaVoClick()
        }
    }
}
