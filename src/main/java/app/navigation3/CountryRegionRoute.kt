/*
 * Builds view models and navigation-graph entries for the dynamic-rate tariff flow, choosing by
 * variant and casting its argument either to a Lokator or to a NavGraphBuilder. Variants 0 and 3
 * resolve the Kola bridge and pass its calls, bound to tag, to a view model as lambdas. Variant 1
 * registers a nested graph whose builder creates this class again with variant 2, which adds the
 * country-region screen. In this way the screen shares the same tag, countryCode and onNavigate.
 */
package app.navigation3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.horizontalAnimationComposable
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionViewModel
import veltenor.charging.evrovex.lokator.Lokator

class CountryRegionRoute(
    private val tag: String,
    private val countryCode: String,
    private val variant: Int,
    private val onNavigate: () -> Unit
) : (Any) -> Any {
    // The variant selects which view model or navigation graph part is built.
    override fun invoke(p1: Any): Any {
        // Any variant other than 0, 1 or 2 builds the EnterCountryRegionViewModel.
        when (variant) {
            0 -> {
                val bridge = (p1 as Lokator).get(KolaBffBridge::class)
                // As KolaOverviewScreen builds it: tag is the vin and countryCode the profile uuid
                // of the tariffs read and deleted.
                return KolaOverviewViewModel(onNavigate,
                    { bridge.getKolaTariffs(tag, countryCode) },
                    { bridge.getKolaCountries() },
                    { request -> bridge.postKolaDeleteTariff(tag, request) })
            }
            1 -> {
                val builder = p1 as NavGraphBuilder
                // startDestination must equal the route that variant 2 registers inside this
                // graph, otherwise the nested graph has no valid start.
                builder.navigation(
                    startDestination = "ENTER_COUNTRY_REGION",
                    route = "DYNAMIC_RATE_GRAPH",
                    builder = {
                        CountryRegionRoute(
                            tag = tag,
                            countryCode = countryCode,
                            variant = 2,
                            onNavigate = onNavigate
                        ).invoke(this)
                    }
                )
                // The graph-building variants return Unit, because their effect is the
                // registration on the builder.
                return Unit
            }
            2 -> {
                val builder = p1 as NavGraphBuilder
                builder.horizontalAnimationComposable("ENTER_COUNTRY_REGION") {
                    EnterCountryRegionScreen(tag, countryCode, onNavigate)
                }
                return Unit
            }
            else -> {
                val bridge = (p1 as Lokator).get(KolaBffBridge::class)
                // Here getKolaCountries is passed as a bound reference and new tariffs are posted
                // under tag, while countryCode goes to the view model directly.
                return EnterCountryRegionViewModel(
                    bridge::getKolaCountries,
                    { request -> bridge.postKolaTariffs(tag, request) },
                    countryCode,
                    onNavigate
                )
            }
        }
    }
}
