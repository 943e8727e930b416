/*
 * Loads the current tariff when created and exposes the result as a StateFlow of
 * KolaOverviewUiState. A static config maps straight to a KolaTariffOverview, but a dynamic config
 * first needs a second call for the country list. A missing tariff sends the user to the wizard.
 * UI events open or close the delete dialog, retry the load, or post a delete request for the
 * tariff held in state, and a successful delete also goes to the wizard. Every failure goes to
 * handleFailure, which stops loading, closes the dialog and records the error.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaTariffOverview.Companion.toKolaTariffOverview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCountriesResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaDeleteTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KolaOverviewViewModel(
    private val goToWizard: () -> Unit,
    private val getKolaTariffsUseCase: suspend () -> Result<KolaTariffsResponse>,
    private val getKolaCountriesUseCase: suspend () -> Result<KolaCountriesResponse>,
    private val postKolaDeleteTariff: suspend (KolaDeleteTariffRequest) -> Result<Unit>
) : ViewModel() {

    /**
     * Single source of screen state. All writes go through updateUiState, so each change is an
     * atomic read-modify-write.
     */
    private val mutableUiState = MutableStateFlow(KolaOverviewUiState.initial)
    val uiState: StateFlow<KolaOverviewUiState> = mutableUiState.asStateFlow()

    private companion object {
        const val EMPTY_TARIFF_ID = ""
    }

    /**
     * Starts the first load at once, so the state leaves its initial loading value without any UI
     * event.
     */
    init {
        fetchKolaTariffDetails()
    }


    private inline fun updateUiState(
        crossinline transform: (KolaOverviewUiState) -> KolaOverviewUiState
    ) {
        mutableUiState.update(transform)
    }

    private fun fetchKolaTariffDetails() = viewModelScope.launch {
        getKolaTariffsUseCase().onSuccess { response ->
            handleFetchSuccess(response)
        }.onFailure(::handleFailure)
    }

    private fun deleteKolaTariff() = viewModelScope.launch {
        // Reads the id from the current state when the coroutine runs, and falls back to
        // EMPTY_TARIFF_ID when no tariff is loaded.
        val tariffId = mutableUiState.value.tariff?.id ?: EMPTY_TARIFF_ID
        postKolaDeleteTariff(KolaDeleteTariffRequest(tariffId))
            .onSuccess { handleDeleteSuccess() }
            .onFailure(::handleFailure)
    }

    private fun handleFetchSuccess(response: KolaTariffsResponse) {
        response.tariff?.let { tariff ->
            when (tariff.config) {
                is KolaConfig.KolaStaticConfig -> updateUiState {
                    it.copy(
                        tariff = tariff.config.toKolaTariffOverview(tariff.tariffId),
                        isLoading = false,
                        error = null
                    )
                }

                is KolaConfig.KolaDynamicConfig -> viewModelScope.launch {
                    // A dynamic config needs the country list to build the overview, so this
                    // second request runs in its own coroutine. isLoading stays true until it
                    // returns.
                    getKolaCountriesUseCase().onSuccess { countries ->
                        updateUiState {
                            it.copy(
                                tariff = tariff.config.toKolaTariffOverview(
                                    countries.countries,
                                    tariff.tariffId
                                ),
                                isLoading = false,
                                error = null
                            )
                        }
                    }.onFailure(::handleFailure)
                }
            }
        } ?: run {
            // No tariff set up yet: send the user to the wizard.
            updateUiState { it.copy(isLoading = false) }
            goToWizard()
        }
    }

    /**
     * Clears loading and closes the delete dialog, so a failed fetch or delete never leaves a
     * spinner or an open dialog on screen.
     */
    internal fun handleFailure(throwable: Throwable) {
        updateUiState {
            it.copy(
                isLoading = false,
                isOnDeleteTariffModal = false,
                error = ErrorUiState.from(throwable)
            )
        }
    }

    /**
     * Closes the dialog before navigating and leaves alone the isLoading that OnDelete set.
     */
    private fun handleDeleteSuccess() {
        updateUiState { it.copy(isOnDeleteTariffModal = false) }
        goToWizard()
    }

    fun onUiEvent(event: KolaOverviewUiEvent) {
        when (event) {
            KolaOverviewUiEvent.OnGoToWizard -> goToWizard()
            KolaOverviewUiEvent.OnRetry -> fetchKolaTariffDetails()

            KolaOverviewUiEvent.OnTopBarAction -> updateUiState { it.copy(isOnDeleteTariffModal = true) }
            KolaOverviewUiEvent.OnTopBarActionClose -> updateUiState { it.copy(isOnDeleteTariffModal = false) }
            KolaOverviewUiEvent.OnDelete -> {
                // Shows loading while the delete request runs. handleFailure clears it if the
                // request fails.
                updateUiState { it.copy(isLoading = true) }
                deleteKolaTariff()
            }
        }
    }
}
