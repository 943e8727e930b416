/*
 * Wires the car key UI into a host app's navigation: public builders register a nested graph, and
 * a NavController extension opens it. carKeyKitGraph and mockCarKeyKitGraph both delegate to
 * internalCarKeyKitGraph and differ only in the repository factory and root type they pass. That
 * function builds one CarKeyKitSharedValues per graph and nests the six screens under a typed root
 * route that starts at the entry screen. Each screen gets the same shared values, controller and
 * provider. navigateToCarKeyKitEntryScreen must name a root type that was registered, because it
 * navigates to that root route with the pairing params.
 */
package technology.cariad.cat.carkeykitui.api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.navigation
import kotlinx.serialization.ExperimentalSerializationApi
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykitui.CarKeyKitNavRoot
import technology.cariad.cat.carkeykitui.CarKeyKitNavRootType
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.veltenor.cat.carkeykitui.entry.carKeyKitEntryScreen
import technology.veltenor.cat.carkeykitui.howtouse.carKeyKitHowToUseScreen
import technology.veltenor.cat.carkeykitui.keysetup.carKeyKitSetupScreen
import technology.veltenor.cat.carkeykitui.lostorbroken.carKeyKitLostOrBrokenPhoneScreen
import technology.veltenor.cat.carkeykitui.pairedkey.carKeyKitPairedKeyScreen
import technology.veltenor.cat.carkeykitui.servicecard.carKeyKitServiceCardScreen
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Registers the same six screens under whichever nested graph calls this. Only the entry screen
 * gets onBackButtonPressed; its requirements link comes from the entry screen resources.
 */
internal fun registerCarKeyKitScreens(
    it: NavGraphBuilder,
    resources: CarKeyKitUiResources,
    carKeyKitSharedValues: CarKeyKitSharedValues,
    navController: NavController,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit
) {
    it.carKeyKitEntryScreen(
        subgraphSharedValues = carKeyKitSharedValues,
        navController = navController,
        entryScreenResources = resources.entryScreenResources,
        onReadRequirementsClicked = resources.entryScreenResources.onReadRequirementsClicked,
        readRequirements = resources.entryScreenResources.readRequirementsUri,
        screenProvider = screenProvider,
        onBackButtonPressed = onBackButtonPressed,
    )
    it.carKeyKitSetupScreen(
        setupKeyScreenResources = resources.setupKeyScreenResources,
        subgraphSharedValues = carKeyKitSharedValues,
        navController = navController,
        screenProvider = screenProvider,
    )
    it.carKeyKitServiceCardScreen(
        navController = navController,
        serviceCardScreenResources = resources.serviceCardScreenResources,
        subgraphSharedValues = carKeyKitSharedValues,
        screenProvider = screenProvider,
    )
    it.carKeyKitPairedKeyScreen(
        navController = navController,
        pairedKeyScreenResources = resources.pairedKeyScreenResources,
        subgraphSharedValues = carKeyKitSharedValues,
        screenProvider = screenProvider,
    )

    it.carKeyKitHowToUseScreen(
        howToUseScreenResources = resources.howToUseScreenResources,
        subgraphSharedValues = carKeyKitSharedValues,
        navController = navController,
        screenProvider = screenProvider,
    )

    it.carKeyKitLostOrBrokenPhoneScreen(
        lostOrBrokenPhoneScreenResources = resources.lostOrBrokenPhoneScreenResources,
        subgraphSharedValues = carKeyKitSharedValues,
        navController = navController,
        screenProvider = screenProvider,
    )
}

/**
 * Production entry point: each call of the repository factory builds a new VehicleKeyRepository
 * from carKeyFactory and the given PairingParams, and the graph is registered under the Production
 * root route.
 */
@CatInternalApi
@OptIn(ExperimentalSerializationApi::class)
fun NavGraphBuilder.carKeyKitGraph(
    carKeyFactory: CarKeyFactory,
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit
) {
    internalCarKeyKitGraph(
        createVehicleKeyRepository = { pairingParams -> VehicleKeyRepository(carKeyFactory, pairingParams) },
        carKeyKitUiResources = carKeyKitUiResources,
        navController = navController,
        carKeyKitNavRootType = CarKeyKitNavRootType.Production,
        screenProvider = screenProvider,
        onBackButtonPressed = onBackButtonPressed
    )
}

/**
 * The root type picks which typed route roots the nested graph, and the same type is stored in the
 * shared values.
 */
@OptIn(ExperimentalSerializationApi::class)
internal fun NavGraphBuilder.internalCarKeyKitGraph(
    createVehicleKeyRepository: (pairingParams: PairingParams) -> VehicleKeyRepository,
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    carKeyKitNavRootType: CarKeyKitNavRootType,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit
) {
    // The branches differ only in the root class; createRoutePattern and navigation take the route
    // class as a type argument, so each class is spelled out in its own branch.
    when (carKeyKitNavRootType) {
        CarKeyKitNavRootType.Production -> {
            // This is created once, when the graph is built, and not once per visit, so every
            // screen in this subgraph shares this instance and its repository factory.
            val carKeyKitSharedValues = CarKeyKitSharedValues(
                navController = navController,
                subgraphRootParameterizedRoute = createRoutePattern<CarKeyKitNavRoot.Production>(),
                carKeyKitNavRootType = CarKeyKitNavRootType.Production,
                createRepository = createVehicleKeyRepository
            )
            // The root route carries PairingParams and opens on the entry screen; its pattern is
            // the same one stored as subgraphRootParameterizedRoute above.
            navigation<CarKeyKitNavRoot.Production>(
                startDestination = createRoutePattern<Screen.Entry>()
            ) {
                registerCarKeyKitScreens(
                    this,
                    carKeyKitUiResources,
                    carKeyKitSharedValues,
                    navController,
                    screenProvider,
                    onBackButtonPressed,
                )
            }
        }
        // This branch mirrors Production but is rooted at CarKeyKitNavRoot.Mock, so it is reached
        // only through a Mock navigation.
        CarKeyKitNavRootType.Mock -> {
            val carKeyKitSharedValues = CarKeyKitSharedValues(
                navController = navController,
                subgraphRootParameterizedRoute = createRoutePattern<CarKeyKitNavRoot.Mock>(),
                carKeyKitNavRootType = CarKeyKitNavRootType.Mock,
                createRepository = createVehicleKeyRepository
            )
            navigation<CarKeyKitNavRoot.Mock>(
                startDestination = createRoutePattern<Screen.Entry>()
            ) {
                registerCarKeyKitScreens(
                    this,
                    carKeyKitUiResources,
                    carKeyKitSharedValues,
                    navController,
                    screenProvider,
                    onBackButtonPressed,
                )
            }
        }
    }
}

/**
 * Test entry point that needs no CarKeyFactory; it registers the same screens under the Mock root.
 */
@OptIn(ExperimentalSerializationApi::class)
@CatInternalApi
@OnlyForTesting
fun NavGraphBuilder.mockCarKeyKitGraph(
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit
) {
    // Every request gets a new MockVehicleKeyRepository for the vehicle of its pairing params.
    internalCarKeyKitGraph(
        createVehicleKeyRepository = { MockVehicleKeyRepository(it) },
        carKeyKitUiResources = carKeyKitUiResources,
        navController = navController,
        carKeyKitNavRootType = CarKeyKitNavRootType.Mock,
        screenProvider = screenProvider,
        onBackButtonPressed = onBackButtonPressed
    )
}

/**
 * Defaults to the Production root, so a host that registered only mockCarKeyKitGraph must pass
 * Mock explicitly. Example: navigateToCarKeyKitEntryScreen(params) targets
 * CarKeyKitNavRoot.Production(params), whose graph then starts at Screen.Entry.
 */
fun NavController.navigateToCarKeyKitEntryScreen(
    pairingParams: PairingParams,
    navRootType: CarKeyKitNavRootType = CarKeyKitNavRootType.Production,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
) {
    // navOptionsBuilder is forwarded unchanged, so options such as popUpTo or launchSingleTop
    // apply to the jump to the root route.
    kiwiNavigate(
        when (navRootType) {
            CarKeyKitNavRootType.Production -> CarKeyKitNavRoot.Production(pairingParams = pairingParams)
            CarKeyKitNavRootType.Mock -> CarKeyKitNavRoot.Mock(pairingParams = pairingParams)
        },
        navOptionsBuilder
    )
}
