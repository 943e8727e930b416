package technology.veltenor.cat.remotetripstatistics.ui.base

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.kiwi.navigationcompose.typed.createRoutePattern
import java.util.Locale
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navcomposetyped.extensions.navigation
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem

/**
 * Entry point for the rts feature, it needs to be implemented by the class that needs to install the [RtsFeature] graph
 */
abstract class RtsEntryPoint {

    /**
     * Installs the [RtsFeature] graph into this [NavGraphBuilder]
     */
    fun NavGraphBuilder.installRtsNavGraph(
        featureProvider: UiDependencyProvider<RtsFeature>,
        strings: RtsStrings? = null,
        images: RtsImages,
        rtsUnitsProvider: RtsUnitsProvider,
        navController: NavController,
        screenProvider: RtsScreenProvider,
        rtsLocale: Locale,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit,
        onBackButtonPressed: () -> Unit = {},
        hideTotalTripConsumption: Boolean,
        hideExportFunctionality: Boolean
    ) {
        // The feature is resolved once, when the graph is installed, and shared by every screen in
        // it.
        val feature = featureProvider.get()
        // Screen-level back handling pops one entry off this controller; onBackButtonPressed is a
        // separate caller-supplied hook passed alongside it.
        val navCallbackHandler: () -> Unit = { navController.popBackStack() }
        // The nested graph always declares the teaser as its start route; skipInitialTeaser
        // travels on RtsNavRoot, not in this pattern.
        val navRootRoutePattern = createRoutePattern<RtsScreen.InitialTeaser>()

        // The nested graph is rooted at RtsNavRoot and starts at the initial teaser
        navigation<RtsNavRoot>(startDestination = navRootRoutePattern) { argsProvider ->
            rtsDestinations(
                argsProvider,
                navController,
                navCallbackHandler,
                rtsLocale,
                onBackButtonPressed,
                appBarCallback,
                images,
                screenProvider,
                strings,
                rtsUnitsProvider,
                feature,
                hideTotalTripConsumption,
                hideExportFunctionality,
            )
        }
    }

    /**
     * Navigates to the [RtsFeature] graph with the provided [featureEnabled] flag.
     * The initial teaser page will be skipped if the flag is set to true.
     */
    fun navigateToRtsFeature(
        navController: NavController,
        navOptions: NavOptions? = null,
        featureEnabled: Boolean,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // featureEnabled is passed through as skipInitialTeaser; null navOptions and
        // navigatorExtras leave navigation defaults in place.
        navController.kiwiNavigate(
            RtsNavRoot(skipInitialTeaser = featureEnabled),
            navOptions,
            navigatorExtras
        )
    }
}
