/*
 * Registers the electric driving share feature as a nested navigation graph and navigates into it.
 * The three public builders differ only in where the repository comes from: a caller's factory, a
 * vehicle lookup or a mock type. internalEvleTecGraph installs a graph at installRoute plus a
 * {vin} segment that starts at the detail screen. It builds the repository only when detailScreen
 * invokes the lambda with a VIN. Each builder returns installRoute, which
 * navigateToEvleTecEntryScreenInternal needs to build the path.
 */
package technology.cariad.cat.electricdrivingshareui.api

import technology.veltenor.cat.electricdrivingshareui.api.AvailableMockTypes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navigation

import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.cariad.cat.electricdrivingshareui.Screen
import technology.cariad.cat.electricdrivingshareui.ScreenProvider
import technology.veltenor.cat.electricdrivingshareui.detail.detailScreen
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepositoryFactory
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting
import technology.veltenor.cat.rcc.common.ui.HeaderSetter

/**
 * Both evleTecGraph overloads erase to the same JVM signature, because their first parameters are
 * both Function1, so distinct JvmNames keep them from clashing.
 */
@JvmName("evleTecGraphWithRepository")
@CatInternalApi
fun NavGraphBuilder.evleTecGraph(
    evleTecRepositoryProvider: (vin: String) -> EvleTecRepository,
    strings: EvleTecStrings,
    screenProvider: ScreenProvider,
    headerSetter: (text: String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-custom-repository"
): String {
    internalEvleTecGraph(
        evleTecRepositoryProvider = evleTecRepositoryProvider,
        getVehicle = null,
        strings = strings,
        headerSetter = headerSetter,
        installRoute = installRoute,
        mockType = null,
        screenProvider = screenProvider
    )
    // Pass this route to navigateToEvleTecEntryScreenInternal to open the graph.
    return installRoute
}

/**
 * This overload builds the repository from the Vehicle looked up for the VIN, through
 * EvleTecRepositoryFactory.
 */
@JvmName("evleTecGraphWithVehicle")
@CatInternalApi
fun NavGraphBuilder.evleTecGraph(
    getVehicle: (vin: String) -> Vehicle,
    strings: EvleTecStrings,
    screenProvider: ScreenProvider,
    headerSetter: (text: String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-vehicle"
): String {
    internalEvleTecGraph(
        evleTecRepositoryProvider = null,
        getVehicle = getVehicle,
        strings = strings,
        headerSetter = headerSetter,
        installRoute = installRoute,
        mockType = null,
        screenProvider = screenProvider
    )
    return installRoute
}

/**
 * The repository source is picked in a fixed order: the provider, then the vehicle lookup, then
 * the mock. A provider therefore wins even if other sources are set. If all three are null,
 * requireNotNull throws an IllegalArgumentException.
 */
internal fun evleTecRepository(
    getVehicle: ((vin: String) -> Vehicle)?,
    evleTecRepositoryProvider: ((vin: String) -> EvleTecRepository)?,
    vin: String,
    strings: EvleTecStrings,
    mockType: AvailableMockTypes?
): EvleTecRepository =
    evleTecRepositoryProvider?.invoke(vin) ?: getVehicle?.let {
        EvleTecRepositoryFactory().create(vehicle = it(vin), strings = strings)
    } ?: requireNotNull(mockType) {
        "Either vehicle or mockType must be present"
    }.let {
        EvleTecRepositoryFactory().createMock(
            mockType = it,
            strings = strings
        )
    }


/**
 * Throws IllegalStateException when the entry has no arguments or no "vin" string.
 */
internal val NavBackStackEntry.vin: String
    get() = checkNotNull(arguments) { "arguments must not be null" }.getString("vin")
        ?: error("VIN must be set in route")

internal fun NavGraphBuilder.internalEvleTecGraph(
    evleTecRepositoryProvider: ((vin: String) -> EvleTecRepository)?,
    getVehicle: ((vin: String) -> Vehicle)?,
    strings: EvleTecStrings,
    headerSetter: (text: String) -> Unit = {},
    installRoute: String,
    mockType: AvailableMockTypes?,
    screenProvider: ScreenProvider
) {
    // With the vehicle default this gives "electric-driving-share-route-with-vehicle/{vin}".
    val vinParameterizedRoute = installRoute + "/{vin}"
    val headerSetter = HeaderSetter(headerSetter)
    navigation(
        startDestination = Screen.Detail.route,
        route = vinParameterizedRoute
    ) {
        // The lambda's argument is passed as the VIN, so a repository is resolved each time
        // detailScreen invokes it.
        detailScreen(
            headerSetter = headerSetter,
            detailStrings = strings.detail,
            evleTecRepository = {
                evleTecRepository(
                    getVehicle = getVehicle,
                    evleTecRepositoryProvider = evleTecRepositoryProvider,
                    vin = it,
                    strings = strings,
                    mockType = mockType
                )
                // This version's repositories need no start: DetailViewModel loads through fetchData.
            },
            screenProvider = screenProvider
        )
    }
}

/**
 * The default route embeds mockType.rawValue, so each mock type gets its own route.
 */
@OnlyForTesting
@CatInternalApi
fun NavGraphBuilder.mockEvleTecGraph(
    mockType: AvailableMockTypes,
    strings: EvleTecStrings,
    screenProvider: ScreenProvider,
    headerSetter: (text: String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-mock-${mockType.rawValue}"
): String {
    // Leaving the provider and vehicle null makes repository resolution fall through to the mock.
    internalEvleTecGraph(
        evleTecRepositoryProvider = null,
        getVehicle = null,
        headerSetter = headerSetter,
        strings = strings,
        installRoute = installRoute,
        mockType = mockType,
        screenProvider = screenProvider
    )
    return installRoute
}

/**
 * For example, route "electric-driving-share-route-with-vehicle" and VIN "ABC123" give
 * ".../ABC123". The empty default builder applies no extra navigation options.
 */
@CatInternalApi
fun NavController.navigateToEvleTecEntryScreenInternal(
    route: String,
    vin: String,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
) {
    // route must be a value returned by an evleTecGraph call. The VIN fills its {vin}
    // segment.
    navigate(route = "$route/$vin", builder = navOptionsBuilder)
}
