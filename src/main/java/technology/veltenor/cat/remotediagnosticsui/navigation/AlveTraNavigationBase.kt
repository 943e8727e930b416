/*
 * Registers a nested Navigation Compose graph with start, result and details destinations for one
 * vehicle's diagnosis, under a route that ends in a {vin} placeholder. alveTraShareGraph and
 * fakeAlveTraGraph both delegate to alveTraGraphInternal. They differ in the repository factory
 * they hand it and in how they build the route. All three destinations share one
 * AlveTraSharedValues, and each screen obtains its repository from its own back stack entry
 * through it. The start screen opens the result screen, which in turn opens the details screen.
 */
package technology.veltenor.cat.remotediagnosticsui.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.FakeAlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraScreen
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraSharedValues
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsScreen
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultScreen
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootScreen
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

@CatInternalApi
fun NavGraphBuilder.fakeAlveTraGraph(
    diagnoseDemoState: FakeAlveTraRepository.DiagnoseDemoState = FakeAlveTraRepository.DiagnoseDemoState.Technical,
    alveTraState: AlveTraState,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    navController: NavController,
    route: String,
    screenProvider: ScreenProvider,
): String {
    // A blank route throws IllegalArgumentException before any destination is registered.
    require(route.isNotBlank()) { "route must not be blank" }

    // The graph route carries both demo state names and the vin placeholder, e.g. route "rd" with
    // Technical and state S gives "rd/Technical/S/{vin}", so each demo combination gets its own
    // graph route.
    val routeWithStates = "$route/${diagnoseDemoState.name}/${alveTraState.name}"
    val routeWithVin = "$routeWithStates/{vin}"
    // The fake factory ignores its vin argument, so every vin under this graph gets a repository
    // built from the same two demo states.
    alveTraGraphInternal(
        createRepository = { FakeAlveTraRepository(diagnoseDemoState, alveTraState) },
        images = images,
        strings = strings,
        callbacks = callbacks,
        navController = navController,
        route = routeWithVin,
        screenProvider = screenProvider,
    )

    // Returns the route with the demo state names, not the one with placeholders.
    return routeWithStates
}

/**
 * Reads the vin path argument of an entry whose route declares {vin}. It throws
 * IllegalStateException when the entry has no arguments, and NullPointerException when no vin
 * string is stored.
 */
val NavBackStackEntry.vin: String
    get() = checkNotNull(arguments) { "arguments must not be null" }.getString("vin")!!

/**
 * Builds "$route/$vin/<start route>", e.g. "rd/V1/<start>", which fills the "$route/{vin}/<start>"
 * pattern that alveTraShareGraph registers.
 */
fun NavController.navigateToAlveTraScreen(
    route: String,
    vin: String,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {},
) {
    navigate(
        route = "$route/$vin/${AlveTraScreen.Start.route}",
        builder = navOptionsBuilder,
    )
}

/**
 * The route passed in already holds the {vin} placeholder and serves both as the nested graph's
 * route and as the prefix of every destination route, e.g. "rd/{vin}" gives the start destination
 * "rd/{vin}/<start>". The same shared values the destinations use are returned to the caller.
 */
internal fun NavGraphBuilder.alveTraGraphInternal(
    createRepository: (String) -> AlveTraRepository,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    navController: NavController,
    route: String,
    screenProvider: ScreenProvider,
): AlveTraSharedValues {
    require(route.isNotBlank()) { "route must not be blank" }

    // Created once per graph registration rather than per destination, so all three screens
    // resolve repositories through the same object.
    val sharedValues = AlveTraSharedValues(
        navController = navController,
        subgraphRootParameterizedRoute = route,
        createRepository = createRepository
    )

    // Both wrappers are built once here and passed to each destination, so header changes and
    // diagnose actions from every screen go through the same instances.
    val headerSetter = HeaderSetter(callbacks.headerSetter)
    val diagnoseCallbacks = DiagnoseCallbacks(callbacks)

    // The start destination string must equal the Start composable's route below, or the graph
    // would have no matching start destination.
    navigation(
        startDestination = "$route/${AlveTraScreen.Start.route}",
        route = route,
    ) {
        composable(
            route = "$route/${AlveTraScreen.Start.route}",
        ) {
            AlveTraRootScreen(
                repository = sharedValues.getRepository(it),
                images = images,
                strings = strings,
                headerSetter = headerSetter,
                enableAlveTra = callbacks.enableAlveTra,
                errorCallback = callbacks.errorCallback,
                openResultScreen = { navController.navigate("$route/${AlveTraScreen.Result.route}") },
                screenProvider = screenProvider,
            )
        }

        composable(
            route = "$route/${AlveTraScreen.Details.route}",
        ) {
            AlveTraDetailsScreen(
                sharedValues.getRepository(it),
                images,
                strings,
                diagnoseCallbacks,
                headerSetter,
                screenProvider
            )
        }

        composable(
            route = "$route/${AlveTraScreen.Result.route}",
        ) {
            // The repository is looked up through this entry's subgraph root, whose route carries
            // {vin}.
            AlveTraResultScreen(
                repository = sharedValues.getRepository(it),
                images = images,
                strings = strings,
                headerSetter = headerSetter,
                diagnoseCallbacks = diagnoseCallbacks,
                openDetailsScreen = { navController.navigate("$route/${AlveTraScreen.Details.route}") },
                screenProvider = screenProvider,
            )
        }
    }

    return sharedValues
}

@CatInternalApi
fun NavGraphBuilder.alveTraShareGraph(
    getVehicle: (String) -> Vehicle?,
    alveTraStateFlow: Flow<AlveTraState>,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    navController: NavController,
    route: String,
    screenProvider: ScreenProvider,
): AlveTraSharedValues {
    // Checked again here so the placeholder is never appended to a blank route, which would give
    // "/{vin}".
    require(route.isNotBlank()) { "route must not be blank" }

    val routeWithVin = "$route/{vin}"

    // The !! throws NullPointerException when getVehicle returns null for the entry's vin, so a
    // destination only works for a vin that resolves to a vehicle.
    return alveTraGraphInternal(
        // The tree's repository factory takes the vehicle of the entry's vin.
        createRepository = { vin -> AlveTraRepository(getVehicle(vin)!!, alveTraStateFlow) },
        images = images,
        strings = strings,
        callbacks = callbacks,
        navController = navController,
        route = routeWithVin,
        screenProvider = screenProvider,
    )
}
