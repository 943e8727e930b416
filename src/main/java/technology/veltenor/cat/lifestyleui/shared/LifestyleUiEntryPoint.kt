/*
 * Adds a nested navigation graph of three lifestyle screens and exposes use cases, all tied to one
 * scope string. Construction loads the lifestyle UI, events, navigation and time modules into the
 * isolated Koin context for that scope, so the use case getters can resolve afterwards. initialize
 * then adds the overview, news feed and Elli destinations to the caller's graph builder. It also
 * starts reporting each navigation destination as an analytics screen view.
 */
package technology.veltenor.cat.lifestyleui.shared

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import technology.veltenor.cat.events.di.createEventsModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.cariad.cat.lifestyleui.di.createLifestyleUiModule
import technology.veltenor.cat.lifestyleui.domain.LaunchDeeplinkUseCase
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.model.Deeplink
import technology.veltenor.cat.lifestyleui.model.Elli
import technology.veltenor.cat.lifestyleui.model.Newsfeed
import technology.veltenor.cat.lifestyleui.model.Overview
import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreen
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreen
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreen
import technology.veltenor.cat.navigation.di.createNavigationModule
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import technology.veltenor.cat.navigation.shared.asNavDeeplink
import technology.veltenor.cat.time.di.createTimeModule

/**
 * The scope is both the Koin qualifier and part of every route, so instances with different scopes
 * get distinct routes and bindings.
 */
public class LifestyleUiEntryPoint(
    private val scope: String = "default-lifestyle-scope",
) {

    public fun initialize(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        onNavigateUp: () -> Unit,
    ) {
        // With the default scope, the nested graph's own route is
        // "technology.veltenor.cat.default-lifestyle-scope.lifestyle.overview". Its start
        // destination is the overview screen's route.
        val overviewDestinationFormatted = Overview.invoke(scope)

        // Nested graph holding all lifestyle screens, starting at the overview
        navGraphBuilder.navigation(
            startDestination = overviewDestinationFormatted,
            route = "technology.veltenor.cat.%s.lifestyle.overview".format(scope),
        ) {
            composable(route = Overview.invoke(scope)) {
                LifestyleOverviewScreen(scopeId = scope, onNavigateUp = onNavigateUp)
            }
            // The news feed and Elli screens also register deep links, so a matching external link
            // can open them directly.
            composable(
                route = Newsfeed.invoke(scope),
                deepLinks = listOf(Deeplink.Newsfeed.link.asNavDeeplink()),
            ) {
                NewsFeedScreen(scopeName = scope)
            }
            composable(
                route = Elli.invoke(scope),
                deepLinks = listOf(Deeplink.Elli.link.asNavDeeplink()),
            ) {
                ElliOverviewScreen(scopeName = scope)
            }
        }

        // The analytics observer records each destination's toString as the screen name of a
        // screen view action.
        NavigationDelegate.observeNavigation(
            coroutineScope = coroutineScope,
            navController = navController,
            scope = scope,
            navigationObserver = analyticsDestinationObserver
        )
    }

    /**
     * Each getter queries Koin on every access with the scope qualifier and relies on the modules
     * loaded in init.
     */
    public val launchDeeplinkUseCase: LaunchDeeplinkUseCase
        get() = IsolatedKoinContext.koin.get<LaunchDeeplinkUseCase>(named(scope))

    public val launchLifestyleUseCase: LaunchLifestyleUseCase
        get() = IsolatedKoinContext.koin.get<LaunchLifestyleUseCase>(named(scope))

    public val observeLifestyleEventsUseCase: ObserveLifestyleEventsUseCase
        get() = IsolatedKoinContext.koin.get<ObserveLifestyleEventsUseCase>(named(scope))

    /**
     * Runs at construction, before initialize or any getter can be called.
     */
    init {
        IsolatedKoinContext.koin.loadModules(
            modules = listOf(
                createLifestyleUiModule(scope),
                createEventsModule(scope),
                createNavigationModule(scope),
                createTimeModule(scope),
            )
        )
    }
}
