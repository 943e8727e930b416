/*
 * Sets up one in-app shop instance under a scope string. `initialize` loads the scope's Koin
 * modules into a shared isolated Koin context, adds a nested navigation graph of four screens, and
 * passes each navigation destination to an analytics observer. The use-case getters look up their
 * objects in that same context by the scope qualifier, so they depend on `initialize` having
 * loaded the modules first.
 */
package technology.veltenor.cat.alvebex.shared

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import technology.veltenor.cat.events.di.createEventsModule
import technology.veltenor.cat.alvebex.di.createAlveBexModule
import technology.veltenor.cat.alvebex.domain.LaunchObriLioDeeplinkUseCase
import technology.veltenor.cat.alvebex.domain.LaunchObriLioUseCase
import technology.veltenor.cat.alvebex.domain.ObserveObriLioEventsUseCase
import technology.veltenor.cat.alvebex.model.CountrySelection
import technology.veltenor.cat.alvebex.model.CountrySelectionInfo
import technology.veltenor.cat.alvebex.model.Detail
import technology.veltenor.cat.alvebex.model.ObriLioDeeplink
import technology.veltenor.cat.alvebex.model.Overview
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.navigation.di.createNavigationModule
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import technology.veltenor.cat.navigation.shared.asNavDeeplink
import technology.veltenor.cat.text.di.createTextModule
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoScreen
import technology.veltenor.cat.alvebex.system.CountrySelectionScreen
import technology.veltenor.cat.alvebex.system.OverviewScreen
import technology.veltenor.cat.alvebex.system.ProductDetailScreen

/**
 * The scope string is used as the Koin qualifier, as the argument to each module factory and in
 * every route, so entry points built with different scopes get separate routes and separately
 * qualified dependencies.
 */
public class AlveBexEntryPoint(
    private val scope: String = "default-inapp-shop-scope",
) {
    /**
     * Stores, for this instance only, whether the modules are already loaded, so that calling
     * `initialize` again rebuilds the graph but does not load the modules a second time.
     */
    private var modulesLoaded: Boolean = false

    public fun initialize(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        onNavigateUp: () -> Unit,
    ) {
        if (modulesLoaded.not()) {
            modulesLoaded = true

            // The four modules all get the same scope, so the use cases, events, navigation and
            // text definitions can be found under one qualifier.
            IsolatedKoinContext.koin.loadModules(
                listOf(
                    createAlveBexModule(scope = scope),
                    createEventsModule(scopeName = scope),
                    createNavigationModule(scope = scope),
                    createTextModule(scope = scope),
                ),
            )
        }

        // Nested graph starting at the overview; with the default scope its route is
        // "technology.veltenor.cat.default-inapp-shop-scope.alvebex.overview".
        navGraphBuilder.destination(
            NavGraphBuilder(
                provider = navGraphBuilder.provider,
                startDestination = Overview.invoke(scope),
                route = "technology.veltenor.cat.%s.alvebex.overview".format(scope),
            ).apply {
                composable(
                    route = Overview.invoke(scope),
                    content = { OverviewScreen(scope, onNavigateUp) },
                )
                // Besides its route, the detail screen can also be opened through the internal
                // product-detail deeplink, which is converted into a navigation deep link.
                composable(
                    route = Detail.invoke(scope),
                    deepLinks = listOf(ObriLioDeeplink.ProductDetail.internal.asNavDeeplink()),
                    content = { ProductDetailScreen(scope) },
                )
                composable(
                    route = CountrySelectionInfo.invoke(scope),
                    content = { CountrySelectionInfoScreen(scope) },
                )
                composable(
                    route = CountrySelection.invoke(scope),
                    content = { CountrySelectionScreen(scope) },
                )
            }
        )

        // Passes each destination reached on `navController` for this scope to
        // `analyticsDestinationObserver`, which records a screen-view action named with the
        // destination's string form.
        NavigationDelegate.observeNavigation(
            coroutineScope = coroutineScope,
            navController = navController,
            scope = scope,
            navigationObserver = analyticsDestinationObserver,
        )
    }

    /**
     * Each access looks the object up again in the isolated context, qualified by the scope.
     */
    public val observeObriLioEventsUseCase: ObserveObriLioEventsUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    internal val launchObriLioUseCase: LaunchObriLioUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    /**
     * Entry point to launch the in app shop deeplink directly.
     */
    internal val launchObriLioDeeplinkUseCase: LaunchObriLioDeeplinkUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))
}
