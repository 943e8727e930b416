/*
 * Hosts the route summary bottom sheet: RouteSummaryScreen obtains a RouteSummaryViewModel, keeps
 * its route calculation flow collected and hands every navigation callback on to
 * RouteSummaryContent. BottomSheetContent builds a NavHost on the nested controller whose
 * destinations come from bottomSheetNavGraphBuilder, which gets the sheet state, a composition
 * coroutine scope, the keyboard controller, a shared visibility flag and the root controller for
 * leaving the sheet.
 */
package technology.veltenor.cat.navigation.ui.core.routesummary

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

/**
 * The default model comes from viewModel(), so it is scoped to the nearest ViewModelStoreOwner;
 * the factory builds it with a SavedStateHandle taken from that owner's creation extras.
 */
@Composable
internal fun RouteSummaryScreen(
    rootNavController: NavController,
    navController: NavHostController,
    navigationHandler: NavigationHandler,
    initialScreen: String,
    model: RouteSummaryViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(RouteSummaryViewModel::class.java, createSavedStateHandle()) }
    },
    onNavigateToRouteOptions: () -> Unit,
    onNavigateToMapSettings: () -> Unit,
    onNavigateToBrideVio: () -> Unit,
    onNavigateToEvroVexPoiDetailsScreen: (id: String) -> Unit
) {
    // Subscribes to the flow only while the lifecycle is at least STARTED and stops when it drops
    // below; the returned state is not read in this function.
    model.routeCalculationFlow.collectAsStateWithLifecycle()
    BoxWithConstraints {
        // Passes the parameters through unchanged, so both NavControllers reach the content in the
        // same roles they have here.
        RouteSummaryContent(rootNavController = rootNavController,
            navController = navController,
            model = model,
            initialScreen = initialScreen,
            onNavigateToRouteOptions = onNavigateToRouteOptions,
            onNavigateToBrideVio = onNavigateToBrideVio,
            onNavigateToEvroVexPoiDetailsScreen = onNavigateToEvroVexPoiDetailsScreen,
            navigationHandler = navigationHandler,
            onNavigateToMapSettings = onNavigateToMapSettings
        )
    }
}

@Composable
fun BottomSheetContent(
    rootNavController: NavController,
    navController: NavHostController,
    sheetContent: @Composable () -> Unit,
    state: BottomSheetState,
    initialScreen: String,
    onNavigateToMapSettings: () -> Unit,
    onNavigateToBrideVio: () -> Unit,
    onNavigateToEvroVexPoiDetailsScreen: (id: String) -> Unit,
    onSearchResultSelected: (SearchResultItem, Origin) -> Unit,
) {
    // This scope is cancelled when BottomSheetContent leaves the composition, so coroutines that
    // destinations launch on it end with the sheet.
    val coroutineScope = rememberCoroutineScope()
    // May be null when no software keyboard controller is provided.
    val keyboardController = LocalSoftwareKeyboardController.current
    // One flag shared by all destinations, starting at true; remember keeps it across
    // recompositions but not across configuration changes.
    val nestedSheetContent = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // initialScreen must be a route registered by bottomSheetNavGraphBuilder, and all four
        // transitions are None, so switching destinations happens without animation.
        NavHost(
            navController = navController,
            startDestination = initialScreen,
            modifier = Modifier.fillMaxSize(),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            // Destinations navigate outside the sheet through rootNavController, passed as
            // navHostController, while navController only moves between sheet screens.
            bottomSheetNavGraphBuilder(
                bottomSheetState = state,
                keyboardController = keyboardController,
                sheetContent = sheetContent,
                coroutineScope = coroutineScope,
                onNavigateToBrideVio = onNavigateToBrideVio,
                navHostController = rootNavController,
                showSheetContent = nestedSheetContent,
                onNavigateToEvroVexPoiDetailsScreen = onNavigateToEvroVexPoiDetailsScreen,
                onNavigateToMapSettings = onNavigateToMapSettings,
                onSearchResultSelected = onSearchResultSelected,
            )
        }
    }
}
