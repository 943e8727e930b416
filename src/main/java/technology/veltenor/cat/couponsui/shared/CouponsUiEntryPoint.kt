package technology.veltenor.cat.couponsui.shared

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import org.koin.core.qualifier.named
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.couponsui.di.createCouponsUiModule
import technology.veltenor.cat.couponsui.domain.LaunchCouponsUseCase
import technology.veltenor.cat.couponsui.domain.ObserveCouponsEventsUseCase
import technology.veltenor.cat.couponsui.model.CouponConsent
import technology.veltenor.cat.couponsui.model.CouponPreferences
import technology.veltenor.cat.couponsui.system.CouponConsentScreen
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreen
import technology.veltenor.cat.events.di.createEventsModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.navigation.di.createNavigationModule
import technology.veltenor.cat.navigation.shared.NavigationDelegate

/**
 * @property scope A custom, unique identifier used to scope the entry point.
 */
public class CouponsUiEntryPoint(private val scope: String) {

    /**
     * An instance of [LaunchCouponsUseCase], scoped to the current [scope].
     */
    public val launchCouponsUseCase: LaunchCouponsUseCase
        get() = IsolatedKoinContext.koin.get<LaunchCouponsUseCase>(named(scope))

    /**
     * An instance of [ObserveCouponsEventsUseCase], scoped to the current [scope].
     */
    public val observeCouponEventsUseCase: ObserveCouponsEventsUseCase
        get() = IsolatedKoinContext.koin.get<ObserveCouponsEventsUseCase>(named(scope))

    private var modulesLoaded = false

    /**
     * Initializes the Coupons UI feature. It nests the coupon-flow screens
     * into the given navigation graph and loads the necessary Koin modules.
     *
     * @param coroutineScope The scope used to observe and process navigation events.
     * @param navGraphBuilder The [NavGraphBuilder] from which the coupon-flow graph will be nested.
     * @param navController The main [NavController] used for app-level navigation, such as navigating up from an entry point.
     * @param onNavigateUp The callback to be invoked from the top-level entry point to navigate up.
     * It defaults to calling `navController.navigateUp()`.
     */
    public fun initialize(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        onNavigateUp: () -> Unit = { navController.navigateUp() }
    ) {
        // Shadows the property, so the derived scope gets the suffix. For example, "main" becomes
        // "main-coupons". Navigation routes and the navigation and events modules use it.
        val scope = "$scope-coupons"
        loadModulesIfRequired(scope)
        navGraphBuilder.nestCouponsUiGraph(navController, scope, onNavigateUp)
        // Runs on every initialize call. Only module loading is guarded.
        NavigationDelegate.observeNavigation(coroutineScope, navController, scope)
    }

    private fun loadModulesIfRequired(scope: String) {
        if (!modulesLoaded) {
            modulesLoaded = true
            // The flag is set before loading. If loadModules throws, a later initialize call never
            // retries.
            IsolatedKoinContext.koin.loadModules(
                listOf(
                    createCouponsUiModule(this.scope, scope),
                    createNavigationModule(scope),
                    createEventsModule(scope)
                )
            )
        }
    }

    private fun NavGraphBuilder.nestCouponsUiGraph(
        navController: NavController,
        scope: String,
        onNavigateUp: () -> Unit
    ) {
        navigation(
            startDestination = CouponConsent(scope),
            route = "technology.veltenor.cat.%s.couponsui.consent".format(scope),
        ) {
            composable(
                route = CouponConsent(scope),
            ) {
                // Gets the raw scope, not the suffixed route scope.
                CouponConsentScreen(
                    scope = this@CouponsUiEntryPoint.scope,
                    onNavigateUp = onNavigateUp
                )
            }
            composable(
                route = CouponPreferences(scope),
            ) {
                CouponPreferencesScreen(
                    scope = this@CouponsUiEntryPoint.scope
                )
            }
        }
    }
}
