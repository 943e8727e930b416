/*
 * Loads invoices as soon as the view model is created and exposes the outcome as one observable
 * state, starting in loading. The injected suspend function's result becomes an empty, content or
 * error state. Click events go to the navigation callback, and retry runs the same load again.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.models.InvoicesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class InvoicesViewModel(
    private val getInvoicesUseCase: suspend () -> Result<InvoicesResponse>,
    private val gotoInvoice: (String) -> Unit,
) : ViewModel() {
    private val mapper = InvoicesMapper

    private val mutableUiState =
        MutableStateFlow<UiState<InvoicesUiState>>(UiState.loading())

    val uiState: StateFlow<UiState<InvoicesUiState>> = mutableUiState

    init {
        viewModelScope.launch {
            getInvoicesUseCase().fold(
                onSuccess = { handleSuccess(it) },
                onFailure = { handleFail(it) },
            )
        }
    }

    private fun handleSuccess(response: InvoicesResponse) {
        val items = mapper.map(response)
        // The mapper returns an empty list only when the response has no years at all, because
        // each year adds a header even when it has no invoices.
        if (items.isEmpty()) {
            mutableUiState.value = UiState.empty()
            return
        }
        mutableUiState.value = UiState.content(
            InvoicesUiState(
                items = items,
            )
        )
    }

    private fun handleFail(e: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(e))
    }

    fun onUiEvent(event: InvoicesUiEvent) {
        when (event) {
            is InvoicesUiEvent.OnInvoiceClick -> gotoInvoice(event.id)
            is InvoicesUiEvent.OnRetryClick -> viewModelScope.launch {
                // Retry repeats the initial load without setting the state back to loading first,
                // so the previous state stays visible until the result arrives.
                getInvoicesUseCase().fold(
                    onSuccess = { handleSuccess(it) },
                    onFailure = { handleFail(it) },
                )
            }
        }
    }
}
