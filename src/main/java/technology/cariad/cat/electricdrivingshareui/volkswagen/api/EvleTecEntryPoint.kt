/*
 * Public entry points that install the electric driving share navigation graph and navigate into
 * it. Each graph builder forwards its arguments to the matching base function in the api package,
 * fixes VolkswagenScreenProvider as the screen provider, and returns that function's String result
 * unchanged. The builders differ only in how data is supplied: a repository provider, a vehicle
 * lookup, or a mock type.
 */
package technology.cariad.cat.electricdrivingshareui.volkswagen.api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.electricdrivingshareui.api.AvailableMockTypes
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings
import technology.cariad.cat.electricdrivingshareui.api.evleTecGraph as baseEvleTecGraph
import technology.cariad.cat.electricdrivingshareui.api.mockEvleTecGraph as baseMockEvleTecGraph
import technology.cariad.cat.electricdrivingshareui.api.navigateToEvleTecEntryScreenInternal
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.VolkswagenScreenProvider
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Both overloads are named evleTecGraph, and their lambda parameters erase to the
 * same JVM type. Without distinct JVM names the two would clash.
 */
@JvmName("evleTecGraphWithRepository")
public fun NavGraphBuilder.evleTecGraph(
    evleTecRepositoryProvider: (String) -> EvleTecRepository,
    strings: EvleTecStrings,
    headerSetter: (String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-custom-repository"
): String =
    baseEvleTecGraph(
        evleTecRepositoryProvider,
        strings,
        VolkswagenScreenProvider,
        headerSetter,
        installRoute
    )

/**
 * Takes a String-to-Vehicle lookup instead of a repository provider; its default installRoute
 * differs from the other overload's, so both can be installed with default routes.
 */
@JvmName("evleTecGraphWithVehicle")
public fun NavGraphBuilder.evleTecGraph(
    getVehicle: (String) -> Vehicle,
    strings: EvleTecStrings,
    headerSetter: (String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-vehicle"
): String =
    baseEvleTecGraph(
        getVehicle,
        strings,
        VolkswagenScreenProvider,
        headerSetter,
        installRoute,
    )

/**
 * The default route embeds mockType.rawValue, so a rawValue of "x" gives
 * "electric-driving-share-route-with-mock-x" and each mock type gets its own route.
 */
@OnlyForTesting
public fun NavGraphBuilder.mockEvleTecGraph(
    mockType: AvailableMockTypes,
    strings: EvleTecStrings,
    headerSetter: (String) -> Unit = {},
    installRoute: String = "electric-driving-share-route-with-mock-${mockType.rawValue}",
): String =
    baseMockEvleTecGraph(
        mockType,
        strings,
        VolkswagenScreenProvider,
        headerSetter,
        installRoute
    )

/**
 * Delegates directly to the internal navigation function; the default navOptionsBuilder is an
 * empty lambda, so no extra navigation options are applied.
 */
public fun NavController.navigateToEvleTecEntryScreen(
    route: String,
    vin: String,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
): Unit = navigateToEvleTecEntryScreenInternal(route, vin, navOptionsBuilder)
