/*
 * Registers the typed destinations of the trip-statistics graph on a NavGraphBuilder. Every screen
 * except the initial teaser gets its own view model, created once per back-stack entry by the
 * viewModel initializer. Those screens also get the shared view model from rtsSharedViewModel,
 * which resolves to one instance for all destinations under the same parent graph. Screens report
 * navigation through the single onNavigate lambda, so forward moves and back handling are decided
 * in one place.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.composable
import java.util.Locale
import technology.veltenor.cat.navcomposetyped.extensions.ArgsProvider
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navcomposetyped.extensions.kiwiPopUpTo
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModelFactory
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel

/**
 * The screens of the rts graph (the body of its nested navigation): each destination builds its
 * view model from the feature, shares one [RtsSharedViewModel] held by the graph's entry, and is
 * drawn by the [screenProvider]. Navigation commands of the screens go to [navController];
 * popping goes through [navCallbackHandler].
 */
internal fun NavGraphBuilder.rtsDestinations(
    argsProvider: ArgsProvider<RtsNavRoot>,
    navController: NavController,
    navCallbackHandler: () -> Unit,
    rtsLocale: Locale,
    onBackButtonPressed: () -> Unit,
    appBarCallback: (String, RtsTrailingActionItem) -> Unit,
    images: RtsImages,
    screenProvider: RtsScreenProvider,
    strings: RtsStrings?,
    rtsUnitsProvider: RtsUnitsProvider,
    feature: RtsFeature,
    hideTotalTripConsumption: Boolean,
    hideExportFunctionality: Boolean,
) {
    // Passed to the screens: forward moves navigate to the typed destination, while back moves
    // call the caller's handler instead of navController.popBackStack, so the host decides what
    // leaving does.
    val onNavigate: (NavigationCommand) -> Unit = { command ->
        when (command) {
            NavigationCommand.PopBackStack -> navCallbackHandler()
            is NavigationCommand.Navigate -> navController.kiwiNavigate(command.destination)
        }
    }

    // When the args ask to skip the teaser, nothing is drawn and the entry replaces itself with
    // the dashboard. Otherwise the teaser screen gets only the teaser strings, which are null when
    // strings is null.
    composable<RtsScreen.InitialTeaser> { entry ->
        if (argsProvider.getNavigationArgs(navController, entry).skipInitialTeaser) {
            // The teaser is left out of the back stack, so going back leaves the feature.
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect runs once while the entry stays composed, so
                // recompositions cannot queue a second navigation.
                navController.kiwiNavigate(RtsScreen.Dashboard) {
                    kiwiPopUpTo<RtsScreen.InitialTeaser> { inclusive = true }
                }
            }
        } else {
            screenProvider.RtsInitialTeaserScreen(
                onNavigate,
                strings?.initialTeaserScreen,
                images,
                appBarCallback,
                rtsUnitsProvider,
            )
        }
    }

    // The initializer runs only when the entry's store has no dashboard view model yet. Later
    // recompositions reuse it, so feature and units are captured at first creation.
    composable<RtsScreen.Dashboard> { entry ->
        screenProvider.RtsDashboardScreen(
            viewModel { RtsDashboardScreenViewModel(feature, rtsUnitsProvider) },
            rtsSharedViewModel(navController, entry, hideTotalTripConsumption, hideExportFunctionality),
            onNavigate,
            strings,
            images,
            rtsLocale,
            rtsUnitsProvider,
            appBarCallback,
            onBackButtonPressed,
        )
    }

    // Unlike the other screens, this one also receives the NavController itself, besides
    // onNavigate.
    composable<RtsScreen.IxvaZo> { entry ->
        screenProvider.RtsAllStatisticsScreen(
            navController,
            viewModel { RtsAllStatisticsScreenViewModel(feature, tripType, tabIndex) },
            rtsSharedViewModel(navController, entry, hideTotalTripConsumption, hideExportFunctionality),
            onNavigate,
            strings,
            images,
            rtsUnitsProvider,
            tripType,
            startDate,
            endDate,
            infoEntries,
            appBarCallback,
        )
    }

    composable<RtsScreen.OverallStatistics> { entry ->
        screenProvider.RtsRalreTraScreen(
            viewModel { RtsRalreTraViewModel(feature) },
            rtsSharedViewModel(navController, entry, hideTotalTripConsumption, hideExportFunctionality),
            onNavigate,
            strings,
            rtsUnitsProvider,
            images,
            rtsLocale,
            infoEntries,
            appBarCallback,
        )
    }

    // The export screen is given neither onNavigate nor images.
    composable<RtsScreen.ExportScreen> { entry ->
        screenProvider.RtsExportScreen(
            viewModel { RtsExportScreenViewModel(feature) },
            rtsSharedViewModel(navController, entry, hideTotalTripConsumption, hideExportFunctionality),
            strings,
            rtsUnitsProvider,
            appBarCallback,
        )
    }
}

/**
 * The view model shared by the screens of the graph, held by the graph's own back-stack entry
 * (or by the screen's entry when it has no parent graph).
 */
@Composable
private fun rtsSharedViewModel(
    navController: NavController,
    entry: NavBackStackEntry,
    hideTotalTripConsumption: Boolean,
    hideExportFunctionality: Boolean,
): RtsSharedViewModel {
    // The factory is consulted only when the shared view model is first created in its store. Once
    // the view model exists, a new factory built from changed flags is ignored, so the flags of
    // the first creating screen stay in effect.
    val factory = remember(hideTotalTripConsumption, hideExportFunctionality) {
        RtsSharedViewModelFactory(hideTotalTripConsumption, hideExportFunctionality)
    }
    // A destination without a parent route has no graph entry to share, so each such screen gets
    // its own unshared instance.
    val route = entry.destination.parent?.route ?: return viewModel(viewModelStoreOwner = entry, factory = factory)
    // Remembered per entry so the lookup is not repeated on recomposition. getBackStackEntry
    // throws IllegalArgumentException when no entry with that route is on the back stack.
    val parentEntry = remember(entry) { navController.getBackStackEntry(route) }
    return viewModel(viewModelStoreOwner = parentEntry, factory = factory)
}
