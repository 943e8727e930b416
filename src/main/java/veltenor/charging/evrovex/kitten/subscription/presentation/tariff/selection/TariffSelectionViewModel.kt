/*
 * Loads tariffs through the injected suspend function and exposes the outcome as a loading,
 * content or error state flow, with successful lists converted by TariffSelectionMapper. Loading
 * starts on construction and again on each retry event. Each load first resets the state to
 * loading, then launches a coroutine in viewModelScope that replaces it with content or error.
 * Selection events forward the chosen item's domain tariff to the navigation callback. The
 * companion factory builds the instance from use cases wired to a bridge resolved through Lokator.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class TariffSelectionViewModel(
    private val getTariffs: suspend () -> Result<List<Tariff>>,
    private val goToTariffDetails: (Tariff) -> Unit,
) : ViewModel() {

    private val mapper: TariffSelectionMapper = TariffSelectionMapper

    /**
     * Starts as loading so collectors see a loading state before the first fetch in init
     * completes.
     */
    private val mutableUiState = MutableStateFlow<UiState<TariffSelectionUiState>>(UiState.loading())
    val uiState: StateFlow<UiState<TariffSelectionUiState>> = mutableUiState

    init {
        loadTariffs()
    }

    fun loadTariffs() {
        // Resetting before the launch means a retry after an error shows loading again instead of
        // the stale error.
        mutableUiState.value = UiState.loading()

        // Earlier jobs are not cancelled, so repeated retries each run a coroutine and whichever
        // finishes last sets the final state.
        viewModelScope.launch {
            getTariffs()
                .onSuccess {
                    handleSuccess(it)
                }
                .onFailure {
                    handleFailure(it)
                }
        }
    }

    private fun handleSuccess(tariffs: List<Tariff>) {
        mutableUiState.value = UiState.content(
            value = TariffSelectionUiState(mapper.map(tariffs)),
        )
    }

    private fun handleFailure(throwable: Throwable) {
        mutableUiState.value = UiState.error(
            error = ErrorUiState.from(throwable),
        )
    }


    fun onUiEvent(event: TariffSelectionUiEvent) {
        when (event) {
            is TariffSelectionUiEvent.OnTariffSelected -> {
                // Only the item's domain Tariff reaches the navigation callback.
                goToTariffDetails(event.tariff.domain)
            }

            TariffSelectionUiEvent.OnRetryClick -> {
                loadTariffs()
            }
        }
    }

    companion object {
        /**
         * Creates a ViewModel for tariff selection use cases.
         *
         * @receiver DI provider
         *
         * @param onNavigate Called with the tariff selection result.
         */
        fun Lokator.createUpgradeSubscriptionViewModel(
            onNavigate: (TariffUpgradeFollowUpSelectionResult) -> Unit,
            vin: String?
        ): TariffSelectionViewModel {
            // Uses the bridge resolved from Lokator as the receiver, so
            // ::initSubscriptionUpgradeOrFollowUp resolves against it.
            return with(get<SubscriptionBffBridge>()) {
                val useCases = SubscriptionUpgradeTariffSelectionUseCases(
                    initSubscriptionUpgradeOrFollowUpUseCase = ::initSubscriptionUpgradeOrFollowUp,
                    goToTariffDetailsUseCase = onNavigate,
                    vin,
                )

                // The ViewModel gets only function references from the use cases, which keeps its
                // constructor independent of Lokator.
                TariffSelectionViewModel(
                    getTariffs = useCases::getTariffs,
                    goToTariffDetails = useCases::goToTariffDetails
                )
            }
        }
    }
}
