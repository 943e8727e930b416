package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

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

/**
 * View model for the KOLA wizard setup currency screen.
 *
 * This class is responsible for managing the UI state and handling events related
 * to the currency configuration step of the KOLA wizard. It retrieves a list of
 * available currencies and allows the user to select one, proceeding or going
 * back as necessary.
 *
 * @param getCurrenciesUseCase A use case responsible for fetching the list of
 * supported currencies. It returns a [Result] containing a [KolaCurrencyResponse].
 */
internal class KolaWizardSetupCurrencyViewModel(
    private val getCurrenciesUseCase: suspend () -> Result<KolaCurrencyResponse>
) : ViewModel() {

    /**
     * Starts with isLoading true, so the screen shows loading until the first fetch completes.
     */
    private val mutableState: MutableStateFlow<KolaWizardSetupCurrencyViewModelState> =
        MutableStateFlow(KolaWizardSetupCurrencyViewModelState())

    /**
     * The current UI state of the KOLA wizard setup currency screen.
     * This state is derived from the internal mutable state.
     */
    val uiState: StateFlow<KolaWizardSetupCurrencyUiState> = mutableState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toUiState()
        )

    /**
     * Starts fetching the list of supported currencies.
     */
    fun init() {
        // Nothing fetches until this is called, and each call starts another fetch.
        fetchCurrencies()
    }

    /**
     * Fetches the list of supported currencies from the given use case.
     * It sets the UI state to loading, clears previous data and errors,
     * and then updates the state with the result of the fetch operation.
     * This method is called on initialization and to retry a failed fetch.
     */
    internal fun fetchCurrencies() {
        // Reset before launching so a retry drops the old list, selection and error and shows
        // loading at once.
        mutableState.update {
            it.copy(
                currencies = emptyList(),
                selectedCurrency = null,
                isLoading = true,
                error = null
            )
        }

        // Earlier fetches are not cancelled, so whichever result arrives last decides the state.
        viewModelScope.launch {
            getCurrenciesUseCase()
                .onSuccess { response -> handleFetchCurrenciesSuccess(response) }
                .onFailure { throwable -> handleFetchCurrenciesFailure(throwable) }
        }
    }

    private fun handleFetchCurrenciesSuccess(response: KolaCurrencyResponse) {
        mutableState.update {
            // Clears any selection made while loading, so the user picks from the new list.
            it.copy(
                currencies = response.currencies,
                selectedCurrency = null,
                isLoading = false,
                error = null
            )
        }
    }

    private fun handleFetchCurrenciesFailure(throwable: Throwable) {
        mutableState.update {
            it.copy(
                currencies = emptyList(),
                selectedCurrency = null,
                isLoading = false,
                error = ErrorUiState.from(throwable)
            )
        }
    }

    /**
     * Handles events triggered by the UI on the KOLA wizard setup currency screen.
     *
     * This function processes various UI events such as currency selection, navigation
     * actions, and user-initiated retries.
     *
     * @param event The [KolaWizardSetupCurrencyUiEvent] representing the user
     * action to handle.
     */
    fun onUiEvent(event: KolaWizardSetupCurrencyUiEvent) {
        when (event) {
            KolaWizardSetupCurrencyUiEvent.OnRetry -> {
                fetchCurrencies()
            }

            KolaWizardSetupCurrencyUiEvent.OnNext -> {
                // These flags stay true until ResetEvents is handled; Events reads them to
                // navigate.
                mutableState.update { it.copy(isNextSelected = true) }
            }

            KolaWizardSetupCurrencyUiEvent.OnBack -> {
                mutableState.update { it.copy(isBackSelected = true) }
            }

            is KolaWizardSetupCurrencyUiEvent.OnCurrencySelected -> {
                mutableState.update {
                    // Not checked against currencies; a selection made while loading is dropped
                    // when the fetch finishes.
                    it.copy(selectedCurrency = event.currency)
                }
            }

            KolaWizardSetupCurrencyUiEvent.ResetEvents -> {
                // Clears both navigation flags so the same action is not handled again.
                mutableState.update {
                    it.copy(
                        isBackSelected = false,
                        isNextSelected = false
                    )
                }
            }
        }
    }
}
