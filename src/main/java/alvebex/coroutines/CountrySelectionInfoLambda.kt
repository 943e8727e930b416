/*
 * Runs the country-selection info screen's startup as one suspending call. It loads the shop once.
 * If there is no shop, the view model's onBack is called. Otherwise the observed selected-country
 * stream is fed into a collector built from the view model and that shop.
 */
package alvebex.coroutines

import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoCollector
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.usecase.domain.invoke

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class CountrySelectionInfoLambda(
    private val loadShopUseCase: LoadObriLioUseCase,
    private val viewModel: CountrySelectionInfoViewModel,
    private val observeCountryUseCase: ObserveSelectedCountryUseCase,
) {
    suspend operator fun invoke() {
        val shop = loadShopUseCase.invoke()
        if (shop == null) {
            // No shop available: leave the screen
            viewModel.onBack()
        } else {
            val countries = observeCountryUseCase.invoke()
            val collector = CountrySelectionInfoCollector(
                viewModel,
                shop
            )
            // collect suspends this call for as long as the stream keeps emitting. Each value
            // reaches the same collector, so the shop stays the one loaded above.
            countries.collect(collector)
        }
    }
}
