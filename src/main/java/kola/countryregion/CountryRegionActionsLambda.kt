/*
 * Wraps a view model as a suspend block that runs the country fetch or the region post, fixed once
 * by the jvm value given at construction.
 */
package kola.countryregion

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the view model's requests: 0 loads the countries, any other value posts the selected region.
 */
class CountryRegionActionsLambda(
    val viewModel: EnterCountryRegionViewModel,
    val jvm: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the Result chain calls only one of its two handlers.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (jvm) {
            0 -> viewModel.fetchCountries()
                .onSuccess { viewModel.handleFetchCountriesSuccess(it) }
                .onFailure { viewModel.handleFetchCountriesFailure(it) }

            else -> {
                // isLoading() runs before the post, and kolaSelectRegion is read only at this
                // point.
                viewModel.isLoading()
                viewModel.postCountry(viewModel.kolaSelectRegion)
                    .onFailure { viewModel.handlePostCountryFailure(it) }
                    .onSuccess { viewModel.handlePostCountrySuccess() }
            }
        }
    }
}
