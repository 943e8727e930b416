/*
 * Fetches the country list and, on success, writes a Dynamic tariff overview into the view model's
 * UI state, clearing the loading flag and the initial state. On failure the error goes to the view
 * model's failure handler.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaTariff
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaTariffOverview.Companion.toKolaTariffOverview
import kotlinx.coroutines.flow.update

internal class TariffOverviewLoader(
    private val viewModel: KolaOverviewViewModel,
    private val tariff: KolaTariff
) {
    suspend fun load() {
        val state = viewModel.mutableUiState

        viewModel.countriesUseCase().onSuccess { countryResponse ->
            state.update {
                val currentState = it

                // load expects a tariff whose config is dynamic, and the cast throws otherwise;
                // update may rerun this lambda if the state changes concurrently, so the copy is
                // built from its argument.
                return@update currentState.copy(
                    tariff = (tariff.config as KolaConfig.KolaDynamicConfig).toKolaTariffOverview(
                        countries = countryResponse.countries,
                        id = tariff.tariffId
                    ),
                    isLoading = false,
                    initialState = null
                )
            }
        }.onFailure {
            // The UI state is not changed here, so isLoading keeps its previous value.
            viewModel.handleFailure(throwable = it)
        }
    }

}
