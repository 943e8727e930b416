/*
 * Drives the plain country-selection view model the same way. A missing shop triggers onBack;
 * otherwise each selected-country value goes to a CountrySelectionCollector holding the loaded
 * shop.
 */
package alvebex.coroutines

import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.presentation.CountrySelectionCollector
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.usecase.domain.invoke

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class CountrySelectionLambda(
    private val loadShopUseCase: LoadObriLioUseCase,
    private val viewModel: CountrySelectionViewModel,
    private val observeCountryUseCase: ObserveSelectedCountryUseCase,
) {
    suspend operator fun invoke() {
        val shop = loadShopUseCase.invoke()
        if (shop == null) {
            // No shop available: leave the screen
            viewModel.onBack()
        } else {
            val countries = observeCountryUseCase.invoke()
            val collector = CountrySelectionCollector(viewModel, shop)
            // The shop is read once before collecting, so this collector does not see later shop
            // changes.
            countries.collect(collector)
        }
    }
}
