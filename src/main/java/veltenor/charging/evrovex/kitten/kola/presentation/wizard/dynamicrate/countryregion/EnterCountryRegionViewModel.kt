/*
 * Drives the dynamic-rate country and region step: it loads the country list on creation, then
 * turns user events into state changes and network calls. All state lives in one MutableStateFlow
 * that every handler rewrites with update and copy, and the UI reads it through uiState. Each call
 * sets the loading flag first, and the matching success or failure handler clears it and sets or
 * clears fetchError or postError. A tariff is posted only from OnNextPress or OnPostRetry, using
 * the region held in state, and a successful post then invokes dynamicRateRegistered.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCountriesResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EnterCountryRegionViewModel(
    private val getKolaCountriesUseCase: suspend () -> Result<KolaCountriesResponse>,
    private val postKolaTariffUseCase: suspend (KolaTariffRequest) -> Result<Unit>,
    private val profileUuid: String,
    private val dynamicRateRegistered: () -> Unit
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<EnterCountryRegionUiState> =
        MutableStateFlow(value = EnterCountryRegionUiState.INITIAL)
    /**
     * Eagerly shared copy of mutableUiState in viewModelScope, so it holds a value from
     * construction on; getKolaSelectRegion reads the selection from this flow.
     */
    val uiState: StateFlow<EnterCountryRegionUiState> = mutableUiState
        .stateIn(viewModelScope, SharingStarted.Eagerly, EnterCountryRegionUiState.INITIAL)

    init {
        // The fetch starts as soon as the view model is built; OnFetchRetry repeats the same
        // sequence after a failure.
        viewModelScope.launch {
            isLoading()
            getKolaCountriesUseCase()
                .onSuccess { response -> handleFetchCountriesSuccess(response) }
                .onFailure { throwable -> handleFetchCountriesFailure(throwable) }
        }
    }

    fun onUiEvent(event: EnterCountryRegionUiEvent) {
        when (event) {
            is EnterCountryRegionUiEvent.OnCountryChange -> mutableUiState.update {
                // Choosing a country replaces the region list and resets the selection. With one
                // region, that region is auto-selected, the list stays hidden and Next is enabled.
                // With three regions, selectedRegion is null, the list is shown and Next stays
                // disabled until OnRegionChange. With zero regions nothing is selected, shown or
                // enabled, and first() is never reached.
                it.copy(
                    selectedCountry = event.country,
                    regions = event.country.regions,
                    selectedRegion = if (event.country.regions.size == 1) {
                        event.country.regions.first()
                    } else {
                        null
                    },
                    isShowRegions = event.country.regions.size > 1,
                    isNextButtonEnabled = event.country.regions.size == 1
                )
            }

            is EnterCountryRegionUiEvent.OnRegionChange -> mutableUiState.update {
                // Any region pick enables Next; the selected country and region list stay as they
                // are.
                it.copy(
                    selectedRegion = event.region,
                    isNextButtonEnabled = true
                )
            }

            EnterCountryRegionUiEvent.OnNextPress -> {
                // OnNextPress and OnPostRetry run the same post, each in its own coroutine,
                // building the request from the selection held when it runs.
                viewModelScope.launch {
                    isLoading()
                    postKolaTariffUseCase(getKolaSelectRegion())
                        .onSuccess { handlePostCountrySuccess() }
                        .onFailure { throwable -> handlePostCountryFailure(throwable) }
                }
            }

            EnterCountryRegionUiEvent.OnFetchRetry -> {
                viewModelScope.launch {
                    isLoading()
                    getKolaCountriesUseCase()
                        .onSuccess { response -> handleFetchCountriesSuccess(response) }
                        .onFailure { throwable -> handleFetchCountriesFailure(throwable) }
                }
            }

            EnterCountryRegionUiEvent.OnPostRetry -> {
                viewModelScope.launch {
                    isLoading()
                    postKolaTariffUseCase(getKolaSelectRegion())
                        .onSuccess { handlePostCountrySuccess() }
                        .onFailure { throwable -> handlePostCountryFailure(throwable) }
                }
            }
        }
    }

    // Builds the tariff request for the currently selected region; an empty EIC is sent when none is selected.
    private fun getKolaSelectRegion(): KolaTariffRequest =
        KolaTariffRequest(
            profileUuid,
            KolaConfig.KolaDynamicConfig(uiState.value.selectedRegion?.eic ?: EMPTY_REGION)
        )

    private fun isLoading() {
        mutableUiState.update { state ->
            state.copy(isLoading = true)
        }
    }

    private fun handleFetchCountriesSuccess(response: KolaCountriesResponse) {
        mutableUiState.update { state ->
            state.copy(
                countries = response.countries,
                isLoading = false,
                fetchError = null
            )
        }
    }

    private fun handleFetchCountriesFailure(throwable: Throwable) {
        // The countries loaded earlier are kept; only the loading flag and fetchError change.
        mutableUiState.update { state ->
            state.copy(
                isLoading = false,
                fetchError = ErrorUiState.from(throwable)
            )
        }
    }

    private fun handlePostCountrySuccess() {
        mutableUiState.update { state ->
            state.copy(
                isLoading = false,
                postError = null
            )
        }
        // Runs after the state update, so loading is off and postError is cleared before the
        // caller hears that the rate is registered.
        dynamicRateRegistered()
    }

    private fun handlePostCountryFailure(throwable: Throwable) {
        mutableUiState.update { state ->
            state.copy(
                isLoading = false,
                postError = ErrorUiState.from(throwable)
            )
        }
    }

    private companion object {
        const val EMPTY_REGION = ""
    }
}
