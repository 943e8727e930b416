/*
 * Holds the currency-selection step's state in one MutableStateFlow and exposes it as a derived UI
 * state. Calling init() or sending OnRetry clears the current list and selection, marks loading,
 * and fetches on viewModelScope; success then stores the currencies, and failure stores an error.
 * OnNext and OnBack only raise flags, which stay raised until ResetEvents clears them.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrencyResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class KolaWizardSetupCurrencyViewModel(
    private val getCurrenciesUseCase: suspend () -> Result<KolaCurrencyResponse>,
) : ViewModel() {
    private val stateFlow = MutableStateFlow(KolaWizardSetupCurrencyViewModelState())

    /**
     * Shared eagerly with an initial value built from the starting state, so uiState.value is
     * usable before anyone collects it; because isLoading starts true, that first value is
     * NoContent.
     */
    val uiState: StateFlow<KolaWizardSetupCurrencyUiState> = stateFlow.map { it.toUiState() }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        stateFlow.value.toUiState()
    )

    // Starts the first currency fetch; called by the screen, not by the constructor.
    fun init() {
        fetchCurrencies()
    }

    fun onUiEvent(event: KolaWizardSetupCurrencyUiEvent) {
        when (event) {
            KolaWizardSetupCurrencyUiEvent.OnRetry -> {
                fetchCurrencies()
            }
            KolaWizardSetupCurrencyUiEvent.OnNext -> {
                // Stays true until ResetEvents, and StateFlow drops equal values, so a repeated
                // OnNext before the reset emits nothing new.
                stateFlow.update { it.copy(isNextSelected = true) }
            }

            KolaWizardSetupCurrencyUiEvent.OnBack -> {
                stateFlow.update { it.copy(isBackSelected = true) }
            }

            KolaWizardSetupCurrencyUiEvent.ResetEvents -> {
                stateFlow.update {
                    it.copy(
                        isBackSelected = false,
                        isNextSelected = false
                    )
                }
            }

            is KolaWizardSetupCurrencyUiEvent.OnCurrencySelected -> {
                // The chosen currency is stored as given and is not checked against the loaded
                // list.
                stateFlow.update { it.copy(selectedCurrency = event.currency) }
            }
        }
    }

    private fun fetchCurrencies() {
        // Clearing the list and selection first makes the UI show loading instead of stale data
        // while the request runs.
        stateFlow.update {
            it.copy(
                currencies = emptyList(),
                selectedCurrency = null,
                isLoading = true,
                error = null
            )
        }
        // Each call launches its own coroutine and earlier ones keep running, so when fetches
        // overlap, the result that finishes last is the one kept.
        viewModelScope.launch {
            getCurrenciesUseCase()
                .onSuccess { handleFetchCurrenciesSuccess(it) }
                .onFailure { handleFetchCurrenciesFailure(it) }
        }
    }

    private fun handleFetchCurrenciesSuccess(response: KolaCurrencyResponse) {
        // Selection is cleared again so that the user picks from the newly loaded list.
        stateFlow.update {
            it.copy(
                currencies = response.currencies,
                selectedCurrency = null,
                isLoading = false,
                error = null
            )
        }
    }

    private fun handleFetchCurrenciesFailure(e: Throwable) {
        stateFlow.update {
            it.copy(
                currencies = emptyList(),
                selectedCurrency = null,
                isLoading = false,
                error = ErrorUiState.from(e)
            )
        }
    }
}
