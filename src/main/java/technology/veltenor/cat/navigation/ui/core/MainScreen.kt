package technology.veltenor.cat.navigation.ui.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.kiwi.navigationcompose.typed.createRoutePattern
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen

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
    // The outer graph and the slide-up trip panels each need their own controller; one graph
    // cannot drive both back stacks.
    val navController = rememberNavController()
    val tripNavController = rememberNavController()

    // Rebuilt only when either controller instance changes, so events keep going to the
    // controllers currently on screen.
    val navigationHandler = remember(navController, tripNavController) {
        NavigationHandler.create(
            navigationController = navController,
            tripNavigationController = tripNavController
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Collection restarts if the lifecycle owner or handler changes, so events never reach a stale
    // handler.
    LaunchedEffect(
        key1 = lifecycleOwner,
        key2 = coroutineScope,
        key3 = navigationHandler
    ) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED; events are
        // handled in separate coroutines so a slow navigation does not block the collector.
        model
            .navigator
            .eventFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { event ->
                coroutineScope.launch {
                        when (event) {
                            NavigationEvent.FinishNavFlowOk -> {
                            }

                            NavigationEvent.FinishNavFlowPoiDetail -> {
                            }

                            // Cancel and back are handled alike: both leave the trip flow.
                            NavigationEvent.FinishNavFlowCancel -> {
                                navigationHandler
                                    .navigateBackFromTrip()
                            }

                            NavigationEvent.NavigationBack -> {
                                navigationHandler
                                    .navigateBackFromTrip()
                            }

                            is NavigationEvent.Navigate -> {
                                navigationHandler.navigate(event.screen)
                            }

                            is NavigationEvent.NavigateOnTripFlow -> {
                                navigationHandler
                                    .navigateFromSearch(event.screen)
                            }
                        }
                }
            }
            .collect()
    }

    NavHost(
        navController = navController,
        startDestination = createRoutePattern<Screen.RouteSummary>(),
        modifier = Modifier
            .fillMaxSize()
            .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor),
        builder = {
            PoiDetailsScreen(navigationHandler = navigationHandler)

            TilemapScreen(
                bottomSheetDisplayHeightPercentage = 1f,
                navController = navController,
                shareLocationVisible = true
            )

            composable(
                route = route,
                enterTransition = {
                    slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Down)
                },
                popExitTransition = {
                    slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Down)
                },
                popEnterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Up,
                    )
                }
            ) {
                // Called from the destination body, so it runs on each recomposition of this
                // entry.
                navigationHandler
                    .navigateOnHomeFlow()

                // Panel heights are fractions of the available height: 0.1 means 10%, 0.95 means
                // 95%.
                SlideUpPanels(navController = tripNavController,
                    secondaryStateHeightPercentage = 0.1f,
                    tertiaryStateHeightPercentage = .95f,
                    startDestination = createRoutePattern<Screen.TripSummary>()
                ) { progress ->
                    if (progress < 0.9f) {
                        // Below 0.9 the panel stays in the trip flow; at 0.9 or more, for example
                        // 0.95, it navigates back from the trip.
                        return@SlideUpPanels
                    } else {
                        navigationHandler.navigateBackFromTrip()
                    }
                }
            }
        })
}
