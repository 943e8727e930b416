/*
 * Base for NavigationSDK implementations that wire a Dagger RoutingCoreUiComponent while they are
 * constructed. The init block takes the MOD generation from the selected vehicle and settles the
 * Places key. It then asks the subclass for a NavigationTabConfiguration and builds the component
 * from that configuration. The Route and Tab composables provide the component's view model
 * factory through LocalViewModelFactory and wrap their flows in the subclass's NavTheme. clear
 * resets stored repository data, and close stops background work.
 */
package technology.veltenor.cat.navigation.ui.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import veltenor.charging.evrovex.sdk.EvroVexSdk
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.presentation.di.LocalViewModelFactory
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.Endpoints
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration
import technology.veltenor.cat.navigation.ui.core.di.DaggerRoutingCoreUiComponent
import technology.veltenor.cat.navigation.ui.core.di.RoutingCoreUiComponent
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import java.util.Locale

@InternalApi
abstract class AbstractDaggerNavigationSDK(
    brand: Brand,
    market: Market,
    tokenProvider: suspend () -> String,
    getUserLocale: () -> Locale,
    getSystemOfUnit: () -> SystemOfUnit,
    navigationResources: NavigationResources,
    context: Context,
    stage: Stage,
    endpoints: Endpoints,
    vehiclesFlow: StateFlow<List<Vehicle>>,
    navigationFeatures: NavigationFeatures,
    httpClient: HttpClient,
    googlePlacesApiKey: String?,
    chargingSdk: EvroVexSdk?,
    chargerReservationConfig: ChargerReservationConfiguration?
) : NavigationSDK {
    /**
     * SupervisorJob keeps one failed child, such as the operator fetch below, from cancelling the
     * whole scope; only close cancels it.
     */
    internal val scope = CoroutineScope(SupervisorJob())

    /**
     * Both are assigned once in init, and the configuration must come first because the component
     * is built from it.
     */
    internal val tabConfiguration: NavigationTabConfiguration
    internal val component: RoutingCoreUiComponent

    init {
        // The vehicle selected at construction decides the MOD generation; later emissions of
        // vehiclesFlow don't change the value computed here.
        val selectedVehicle = vehiclesFlow.getSelectedVehicle()

        // A missing vehicle or a vehicle without a generation both give MODGeneration.DEFAULT.
        val modGeneration = selectedVehicle?.modGeneration
            ?: MODGeneration.DEFAULT

        // Falls back to the manifest meta-data; if that is missing too, a descriptive text is passed on as the key
        val finalGoogleApiKey = googlePlacesApiKey ?: (applicationInfoMetaDataKey(context)
            ?: "\"com.google.android.geo.API_KEY\" is missing in app's AndroidManifest meta-data")

        // This abstract call runs inside the base constructor, before a subclass's own properties
        // are initialized, so implementations must build the result from their parameters alone.
        tabConfiguration = navigationTabConfiguration(
            stage = stage,
            tokenProvider = tokenProvider,
            modGeneration = modGeneration,
            getSystemOfUnit = getSystemOfUnit,
            navigationResources = navigationResources,
            market = market,
            brand = brand,
            getUserLocale = getUserLocale,
            googlePlacesApiKey = finalGoogleApiKey,
            endpoints = endpoints,
            navigationFeatures = navigationFeatures,
        )

        // The nullable chargingSdk and chargerReservationConfig are handed to the builder as
        // given, null included.
        component =
            DaggerRoutingCoreUiComponent
                .builder()
                .context(context)
                .configuration(tabConfiguration)
                .vehiclesFlow(vehiclesFlow)
                .httpClient(httpClient)
                .evroVexSdk(chargingSdk)
                .chargerReservationConfig(chargerReservationConfig)
                .build()

        // The fetch runs in the background, so construction doesn't wait for it; close cancels it
        // if it is still running.
        if (navigationFeatures.hasCPOList) {
            scope.launch {
                component.torvoRioOperatorsRepository().fetch()
            }
        }
    }

    /**
     * Gives null when the manifest has no meta-data bundle or the bundle lacks the key.
     */
    private fun applicationInfoMetaDataKey(context: Context): String? =
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.geo.API_KEY")

    abstract fun navigationTabConfiguration(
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
    ): NavigationTabConfiguration

    /**
     * Supplies the theme that both Route and Tab wrap their content in, fed with the
     * configuration's resources and the system dark mode.
     */
    @Composable
    abstract fun NavTheme(
        darkTheme: Boolean,
        resources: NavigationResources,
        content: @Composable () -> Unit,
    )

    /**
     * Empties the route options, map settings and brideVio repositories; the scope and the search
     * API stay usable afterwards.
     */
    override suspend fun clear() {
        component.routeOptionsRepository().clear()
        component.mapSettingsRepository().clear()
        component.brideVioRepository().clear()
    }

    /**
     * Cancels background work and shuts down the search API; the other repositories are left as they are.
     */
    override suspend fun close() {
        // Cancelling first stops the operator fetch and any other work launched in scope before
        // the search API is shut down.
        scope.cancel()
        component.searchApi().shutdown()
    }

    @Composable
    override fun Route(
        start: RoutePoint,
        destination: RoutePoint,
        config: (UiParams).() -> Unit,
    ) {
        // The factory is provided above NavTheme, so view models created anywhere in RouteFlow
        // come from this component.
        CompositionLocalProvider(LocalViewModelFactory provides component.viewModelFactory()) {
            NavTheme(
                resources = tabConfiguration.navigationResources,
                darkTheme = isSystemInDarkTheme(),
            ) {
                // A fresh UiParams is filled by the caller's block on each composition.
                val uiParams = UiParams()
                config(uiParams)

                RouteFlow(
                    routeStart = start,
                    routeDestination = destination,
                    uiParams = uiParams,
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Composable
    override fun Route(
        start: RoutePoint,
        destination: RoutePoint,
    ) {
        // The empty block leaves the UiParams with the values its constructor gives.
        Route(start, destination) { }
    }

    @Composable
    override fun Tab() {
        // The same factory and theme setup as Route, around the tab flow instead of a single
        // route.
        CompositionLocalProvider(LocalViewModelFactory provides component.viewModelFactory()) {
            NavTheme(
                resources = tabConfiguration.navigationResources,
                darkTheme = isSystemInDarkTheme(),
            ) {
                TabFlow()
            }
        }
    }
}
