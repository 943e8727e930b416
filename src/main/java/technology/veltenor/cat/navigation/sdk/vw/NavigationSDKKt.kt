/*
 * Builds a VW-branded NavigationSDK. The current factory returns an anonymous
 * AbstractDaggerNavigationSDK with Brand.VW and a NavigationResources that holds the caller's
 * strings and the VW image sets. It passes the remaining arguments through unchanged and sets
 * chargerReservationConfig to null. That subclass themes its UI with NavVWTheme and builds its tab
 * configuration with fixed battery slider ranges. The deprecated overload differs only by an extra
 * applyInsets flag, which it drops before delegating by name.
 */
package technology.veltenor.cat.navigation.sdk.vw

import android.content.Context
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.sdk.EvroVexSdk
import io.ktor.client.HttpClient
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.ui.core.AbstractDaggerNavigationSDK
import technology.veltenor.cat.navigation.ui.core.NavigationSDK
import technology.veltenor.cat.navigation.ui.core.createDefaultHttpClient
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.Endpoints
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.fakes.DemoNavigationStrings
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings
import technology.veltenor.cat.navigation.ui.vw.NavVWTheme
import technology.veltenor.cat.navigation.ui.vw.resources.VwBrideVioImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwTorvoRioOperatorsImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwDestinationsImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwPoiDetailsImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwRouteOptionsImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwSearchImages
import technology.veltenor.cat.navigation.ui.vw.resources.VwTripOverviewImages

/**
 * Takes applyInsets but never reads it. Every other argument, including each default after it is
 * evaluated here, is passed by name to the current factory. The endpoints default, for example, is
 * computed from this call's market and stage before delegation. The defaults match the current
 * factory's defaults, so omitting applyInsets or passing any value for it gives the same SDK.
 */
@Deprecated(
    "Use the function without `applyInsets` parameter",
    replaceWith = ReplaceWith(
        "createNavigationSDK(\n" +
                "    market = market,\n" +
                "    tokenProvider = tokenProvider,\n" +
                "    getUserLocale = getUserLocale,\n" +
                "    getSystemOfUnit = getSystemOfUnit,\n" +
                "    strings = strings,\n" +
                "    context = context,\n" +
                "    stage = stage,\n" +
                "    endpoints = endpoints,\n" +
                "    vehiclesFlow = vehiclesFlow,\n" +
                "    navigationFeatures = navigationFeatures,\n" +
                "    httpClient = httpClient,\n" +
                "    googlePlacesApiKey = googlePlacesApiKey,\n" +
                "    chargingSdk = chargingSdk,\n" +
                ")",
    ),
)
fun createNavigationSDK(
    market: Market,
    tokenProvider: suspend () -> String,
    getUserLocale: () -> Locale,
    getSystemOfUnit: () -> SystemOfUnit,
    context: Context,
    strings: NavigationStrings = DemoNavigationStrings,
    stage: Stage = Stage.APPROVAL,
    endpoints: Endpoints = Endpoints.forMarket(market, stage),
    @Suppress(
        "UNUSED_PARAMETER",
        "unused",
    ) applyInsets: Boolean = true, // This is now useless
    vehiclesFlow: StateFlow<List<Vehicle>>,
    navigationFeatures: NavigationFeatures = NavigationFeatures(),
    httpClient: HttpClient = createDefaultHttpClient(tokenProvider = tokenProvider),
    googlePlacesApiKey: String? = null,
    chargingSdk: EvroVexSdk? = null,
): NavigationSDK = createNavigationSDK(
    market = market,
    tokenProvider = tokenProvider,
    getUserLocale = getUserLocale,
    getSystemOfUnit = getSystemOfUnit,
    context = context,
    strings = strings,
    stage = stage,
    endpoints = endpoints,
    vehiclesFlow = vehiclesFlow,
    navigationFeatures = navigationFeatures,
    httpClient = httpClient,
    googlePlacesApiKey = googlePlacesApiKey,
    chargingSdk = chargingSdk,
)

/**
 * Parameter defaults depend on earlier parameters. Endpoints come from Endpoints.forMarket with
 * the given market and stage, and the default HttpClient is built around the same tokenProvider
 * the SDK receives. Supplying an httpClient skips that default client entirely. vehiclesFlow has
 * no default and must be supplied. googlePlacesApiKey and chargingSdk may stay null and are passed
 * on as null. The strings default to DemoNavigationStrings and the stage to APPROVAL. The returned
 * object always has Brand.VW and the VW image sets, and only the strings come from the caller.
 */
fun createNavigationSDK(
    market: Market,
    tokenProvider: suspend () -> String,
    getUserLocale: () -> Locale,
    getSystemOfUnit: () -> SystemOfUnit,
    context: Context,
    strings: NavigationStrings = DemoNavigationStrings,
    stage: Stage = Stage.APPROVAL,
    endpoints: Endpoints = Endpoints.forMarket(market, stage),
    vehiclesFlow: StateFlow<List<Vehicle>>,
    navigationFeatures: NavigationFeatures = NavigationFeatures(),
    httpClient: HttpClient = createDefaultHttpClient(tokenProvider = tokenProvider),
    googlePlacesApiKey: String? = null,
    chargingSdk: EvroVexSdk? = null,
): NavigationSDK = object : AbstractDaggerNavigationSDK(
    brand = Brand.VW,
    navigationResources = NavigationResources(
        navigationStrings = strings,
        searchImages = VwSearchImages,
        routeOptionsImages = VwRouteOptionsImages,
        poiDetailsImages = VwPoiDetailsImages,
        tripOverviewImages = VwTripOverviewImages,
        torvoRioOperatorsImages = VwTorvoRioOperatorsImages,
        brideVioImages = VwBrideVioImages,
        destinationsImages = VwDestinationsImages,
    ),
    market = market,
    getUserLocale = getUserLocale,
    tokenProvider = tokenProvider,
    getSystemOfUnit = getSystemOfUnit,
    context = context,
    stage = stage,
    endpoints = endpoints,
    navigationFeatures = navigationFeatures,
    httpClient = httpClient,
    googlePlacesApiKey = googlePlacesApiKey,
    chargingSdk = chargingSdk,
    vehiclesFlow = vehiclesFlow,
    // This factory takes no charger reservation configuration.
    chargerReservationConfig = null,
) {

    // Hands the dark-theme flag, the resources and the content unchanged to NavVWTheme, so every
    // screen the SDK renders gets VW styling.
    @Composable
    override fun NavTheme(
        darkTheme: Boolean,
        navigationResources: NavigationResources,
        content: @Composable () -> Unit,
    ) = NavVWTheme(
        darkTheme = darkTheme,
        resources = navigationResources,
        content = content,
    )

    // Callers pass everything except the battery slider ranges, which stay fixed for VW in this
    // method. The googlePlacesApiKey parameter is a non-null String here, while the factory
    // accepts null.
    override fun navigationTabConfiguration(
        stage: Stage,
        tokenProvider: suspend () -> String,
        modGeneration: MODGeneration,
        getSystemOfUnit: () -> SystemOfUnit,
        navigationResources: NavigationResources,
        market: Market,
        brand: Brand,
        getUserLocale: () -> Locale,
        googlePlacesApiKey: String,
        endpoints: Endpoints,
        navigationFeatures: NavigationFeatures,
    ): NavigationTabConfiguration = NavigationTabConfiguration(
        stage = stage,
        tokenProvider = tokenProvider,
        modGeneration = modGeneration,
        getSystemOfUnit = getSystemOfUnit,
        navigationResources = navigationResources,
        market = market,
        brand = brand,
        getUserLocale = getUserLocale,
        googlePlacesApiKey = googlePlacesApiKey,
        endpoints = endpoints,
        navigationFeatures = navigationFeatures,
        // This version's configuration has no charging-marker or POI limits; it takes the ranges
        // of the three battery sliders of the route options instead, here the whole percent range.
        minCurrentSoC = 0,
        maxCurrentSoC = 100,
        minSoCAtChargingStops = 0,
        maxSoCAtChargingStops = 100,
        minSoCAtDestination = 0,
        maxSoCAtDestination = 100,
    )
}
