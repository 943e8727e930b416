package technology.veltenor.cat.navigation.ui.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation5.MainLifecycleCollector
import com.kiwi.navigationcompose.typed.composable
import com.kiwi.navigationcompose.typed.createRoutePattern
import kotlinx.coroutines.launch
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreen
import technology.veltenor.cat.navigation.presentation.screen.DateAndTimeEditScreen
import technology.veltenor.cat.navigation.presentation.screen.EvroVexPoiDetailsScreen
import technology.veltenor.cat.navigation.presentation.screen.MapSettingsScreen
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsSelectionScreen
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreen
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreen
import technology.veltenor.cat.navigation.ui.core.search.SearchScreen

/**
 * Entry point for Navigation when displaying the whole flow for a given route start and destination.
 *
 * Use this or [TabFlow] composable to display the main screen.
 *
 * @param routeStart [RoutePoint] to start the navigation
 * @param routeDestination [RoutePoint] to be the navigation's destination
 * @param uiParams [UiParams] to configure the UI
 * @param model [MainViewModel] that manages configuration and starting point of navigation
 */
@Composable
public fun RouteFlow(
    routeStart: RoutePoint,
    routeDestination: RoutePoint,
    uiParams: UiParams,
    model: MainViewModel = viewModelFactory.let { factory ->
        viewModel {
            // viewModel returns the instance already stored for the current owner, so this factory
            // call runs only once per owner and not on every recomposition.
            factory.create(
                MainViewModel::class.java,
                createSavedStateHandle()
            )
        }
    }
) {
    // Keyed only on model, so start and destination are stored once per ViewModel instance; a
    // later recomposition with different points does not store them again.
    LaunchedEffect(model) {
        model.storeRouteStartAndDestination(
            routeStart = routeStart,
            routeDestination = routeDestination
        )
    }

    // Runs again whenever uiParams is not equal to the previous value; the work runs in
    // viewModelScope, so leaving composition does not cancel an update already in progress.
    LaunchedEffect(uiParams) {
        model.updateUiSettings(uiParams)
    }

    MainScreen(
        route = createRoutePattern<BottomSheetScreen.TripOverview>(),
        model = model
    )
}

/**
 * Entry point for Navigation when displaying the whole flow as a tab, starting on the destination search.
 *
 * Use this or [RouteFlow] composable to display the main screen.
 */
@Composable
public fun TabFlow(
    model: MainViewModel = viewModelFactory.let { factory ->
        viewModel {
            factory.create(
                MainViewModel::class.java,
                createSavedStateHandle()
            )
        }
    }
) {
    // The search route pattern has an {origin} placeholder; filling it in registers a concrete
    // route, so this entry only matches the destination-search origin.
    MainScreen(
        route = createRoutePattern<BottomSheetScreen.Search>()
            .replace(
                "{origin}",
                Origin.DESTINATION.value
            ),
        model = model
    )
}

@Composable
private fun MainScreen(
    route: String,
    model: MainViewModel
) {
    // The root graph and the route summary's bottom sheet each need their own controller; one
    // graph cannot drive both back stacks.
    val navController = rememberNavController()
    val bottomSheetNavController = rememberNavController()

    // Rebuilt only when either controller instance changes, so directions keep going to the
    // controllers currently on screen.
    val navigationHandler = remember(navController, bottomSheetNavController) {
        NavigationHandler.create(
            rootNavController = navController,
            bottomSheetNavController = bottomSheetNavController
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Collection restarts if the lifecycle owner or handler changes, so a discard request never
    // reaches a stale handler.
    LaunchedEffect(
        key1 = lifecycleOwner,
        key2 = coroutineScope,
        key3 = navigationHandler
    ) {
        MainLifecycleCollector(lifecycleOwner, model, navigationHandler).collect()
    }

    // The handler is the collector of every direction the navigator emits.
    LaunchedEffect(model, navigationHandler) {
        model.navigator.collect(navigationHandler)
    }

    NavHost(
        navController = navController,
        startDestination = createRoutePattern<Screen.RouteSummary>(),
        modifier = Modifier
            .fillMaxSize()
            .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor),
    ) {
        composable<Screen.RouteSummary> {
            RouteSummaryScreen(
                rootNavController = navController,
                navController = bottomSheetNavController,
                navigationHandler = navigationHandler,
                initialScreen = route,
                onNavigateToRouteOptions = { navController.kiwiNavigate(Screen.RouteOptions) },
                onNavigateToMapSettings = { navController.kiwiNavigate(Screen.MapSettings) },
                onNavigateToBrideVio = { navController.kiwiNavigate(Screen.BrideVio) },
                onNavigateToEvroVexPoiDetailsScreen = { id ->
                    navController.kiwiNavigate(Screen.EvroVexPoiDetails(id))
                },
            )
        }

        composable<Screen.RouteOptions> {
            RouteOptionsScreen(
                onNavigateBack = { navController.popBackStack() },
                onNavigateToTorvoRioOperators = { navController.kiwiNavigate(Screen.TorvoRioOperators) },
            )
        }

        composable<Screen.TorvoRioOperators> {
            TorvoRioOperatorsPreferAvoidScreen(onNavigateBack = { navController.popBackStack() })
        }

        composable<Screen.FullScreenSearch> {
            SearchScreen(
                onSearchResultSelected = { _, _ -> },
                onShowOnMapClicked = {},
                onSearchInputFocussed = {},
                onNavigateToBrideVio = { navController.kiwiNavigate(Screen.BrideVio) },
                showFilters = false,
                showOnMap = true,
                refreshResults = false,
                rootNavController = navController,
                bottomSheetState = null,
            )
        }

        composable<Screen.DateAndTimeEdit> {
            DateAndTimeEditScreen(onNavigateBack = { navController.popBackStack() })
        }

        composable<Screen.MapSettings> {
            MapSettingsScreen(onNavigateBack = { navController.popBackStack() })
        }

        composable<Screen.BrideVio> {
            BrideVioScreen(
                onNavigateBack = { navController.popBackStack() },
                onNavigateToChargingOperatorsSelectionScreen = {
                    navController.kiwiNavigate(Screen.TorvoRioOperatorsSelection)
                },
            )
        }

        composable<Screen.TorvoRioOperatorsSelection> {
            TorvoRioOperatorsSelectionScreen(onNavigateBack = { navController.popBackStack() })
        }

        composable<Screen.Destinations> {
            DestinationsScreen(
                rootNavController = navController,
                onNavigateBack = { navController.popBackStack() },
            )
        }

        composable<Screen.EvroVexPoiDetails> {
            EvroVexPoiDetailsScreen(onNavigateBack = { navController.popBackStack() })
        }
    }
}
