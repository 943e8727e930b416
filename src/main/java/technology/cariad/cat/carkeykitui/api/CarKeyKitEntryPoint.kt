package technology.cariad.cat.carkeykitui.api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.navigate as typedNavigate
import com.kiwi.navigationcompose.typed.navigation
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykitui.CarKeyKitNavRoot
import technology.cariad.cat.carkeykitui.CarKeyKitNavRootType
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.veltenor.cat.carkeykitui.entry.carKeyKitEntryScreen
import technology.veltenor.cat.carkeykitui.howtouse.carKeyKitHowToUseScreen
import technology.veltenor.cat.carkeykitui.keysetup.carKeyKitSetupScreen
import technology.veltenor.cat.carkeykitui.lostorbroken.carKeyKitLostOrBrokenPhoneScreen
import technology.veltenor.cat.carkeykitui.pairedkey.carKeyKitPairedKeyScreen
import technology.veltenor.cat.carkeykitui.servicecard.carKeyKitServiceCardScreen
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting
import technology.cariad.cat.rcc.common.log.createLocalLogger

/**
 * Adds all CarKey kit ui screens to the builder.
 *
 * Example:
 *
 * NavHost(
 *     navController = navController,
 *     startDestination = "some_other_feature",
 * ) {
 *     carKeyKitScreens(
 *         builder = this@NavHost,
 *         resources = resources,
 *         values = values,
 *         navController = navController,
 *     )
 * }
 *
 * @param builder The NavGraphBuilder of the actual NavHost
 * @param resources The resources that are needed by every feature to display the correct strings,
 * icons and styles.
 * @param values The values shared by all screens of the CarKeyKit graph.
 *
 * @see [carKeyKitGraph] to install the CarKeyKit graph into your navigation composition.
 */
fun carKeyKitScreens(
    builder: NavGraphBuilder,
    resources: CarKeyKitUiResources,
    values: CarKeyKitSharedValues,
    navController: NavController,
) {
    // Screen.Entry must stay registered here, because internalCarKeyKitGraph uses it as the start
    // destination of both nested graphs. All screens get the same values instance, so they share
    // one nav root and one repository factory.
    builder.carKeyKitEntryScreen(
        values = values,
        navController = navController,
        screenResources = resources.entryScreenResources,
        onNavigate = { resources },
        readRequirementsUri = resources.entryScreenResources.readRequirementsUri

    )
    builder.carKeyKitSetupScreen(
        screenResources = resources.setupKeyScreenResources,
        values = values,
        navController = navController,
    )
    builder.carKeyKitServiceCardScreen(
        navController = navController,
        screenResources = resources.serviceCardScreenResources,
        sharedValues = values,
    )
    builder.carKeyKitPairedKeyScreen(
        navController = navController,
        screenResources = resources.pairedKeyScreenResources,
        values = values,
    )
    builder.carKeyKitHowToUseScreen(
        screenResources = resources.howToUseScreenResources,
        values = values,
        navController = navController,
    )
    builder.carKeyKitLostOrBrokenPhoneScreen(
        screenResources = resources.lostOrBrokenPhoneScreenResources,
        values = values,
        navController = navController,
    )
}

/**
 * Adds the complete CarKey kit ui graph to your navigation composition. This means after installing
 * this in your NavHost you can navigate to the entry point with your owned root directly.
 *
 * Example:
 *
 * NavHost(
 *     navController = navController,
 *     startDestination = "some_other_feature",
 * ) {
 *     carKeyKitGraph(
 *         carKeyFactory = carKeyFactory,
 *         carKeyKitUiResources = resources,
 *         navController = navController,
 *     )
 * }
 *
 * @param navController The NavController used for navigation.
 * @param carKeyFactory The CarKeyFactory to create the repositories needed for CarKeyKit usage.
 * @param carKeyKitUiResources The resources that are needed by every feature to display the correct
 * strings, icons and styles of your entry app.
 *
 */
fun NavGraphBuilder.carKeyKitGraph(
    carKeyFactory: CarKeyFactory,
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
) = internalCarKeyKitGraph(
    createVehicleKeyRepository = carKeyFactory.carKeyRepositoryFactory::create,
    carKeyKitUiResources = carKeyKitUiResources,
    navController = navController,
    carKeyKitNavRootType = CarKeyKitNavRootType.Production,
)

/**
 * Shared by carKeyKitGraph and mockCarKeyKitGraph. The root type decides which route type roots
 * the nested graph and which type is stored in the shared values. The repository factory is used
 * exactly as the caller passes it.
 */
fun NavGraphBuilder.internalCarKeyKitGraph(
    createVehicleKeyRepository: (PairingParams) -> VehicleKeyRepository,
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    carKeyKitNavRootType: CarKeyKitNavRootType,
) {
    // In each branch, the route pattern, navRootType and navigation<> type parameter must name the
    // same root, so the shared values describe the graph the screens are actually in.
    when (carKeyKitNavRootType) {
        CarKeyKitNavRootType.Production -> {
            // The pattern is built from the serializable root type, including its arguments, which
            // here are the PairingParams.
            val navRoot = createRoutePattern<CarKeyKitNavRoot.Production>()
            val values = CarKeyKitSharedValues(
                navController = navController,
                navRoot = navRoot,
                navRootType = CarKeyKitNavRootType.Production,
                createRepository = createVehicleKeyRepository,
            )
            // This graph is entered only through a CarKeyKitNavRoot.Production destination
            // carrying PairingParams. It opens Screen.Entry first.
            navigation<CarKeyKitNavRoot.Production>(
                startDestination = createRoutePattern<Screen.Entry>(),
            ) {
                carKeyKitScreens(
                    builder = this,
                    resources = carKeyKitUiResources,
                    values = values,
                    navController = navController,
                )
            }
        }

        // Same screens as Production and differs only in root type. mockCarKeyKitGraph passes a
        // fake repository factory here.
        CarKeyKitNavRootType.Mock -> {
            val navRoot = createRoutePattern<CarKeyKitNavRoot.Mock>()
            val values = CarKeyKitSharedValues(
                navController = navController,
                navRoot = navRoot,
                navRootType = CarKeyKitNavRootType.Mock,
                createRepository = createVehicleKeyRepository,
            )
            navigation<CarKeyKitNavRoot.Mock>(
                startDestination = createRoutePattern<Screen.Entry>(),
            ) {
                carKeyKitScreens(
                    builder = this,
                    resources = carKeyKitUiResources,
                    values = values,
                    navController = navController,
                )
            }
        }
    }
}

/**
 * Adds the complete MOCK CarKey kit ui graph to your navigation composition. This means after
 * installing this in your NavHost you can navigate to the entry point with your owned root directly.
 * (It is practically the same as [carKeyKitGraph] except helping you while writing your owned app)
 *
 * Example:
 *
 * NavHost(
 *     navController = navController,
 *     startDestination = "some_other_feature",
 * ) {
 *     mockCarKeyKitGraph(
 *         carKeyKitUiResources = resources,
 *         navController = navController,
 *         logger = logger,
 *     )
 * }
 *
 * @param navController The NavController used for navigation.
 * @param logger Optional Logger instance.
 * @param carKeyKitUiResources The resources that are needed by every feature to display the correct
 * strings, icons and styles of your entry app.
 *
 */
@OnlyForTesting
fun NavGraphBuilder.mockCarKeyKitGraph(
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    logger: Logger? = null,
) = internalCarKeyKitGraph(
    createVehicleKeyRepository = createLocalLogger(logger)::createFakeCarKeyRepository,
    carKeyKitUiResources = carKeyKitUiResources,
    navController = navController,
    carKeyKitNavRootType = CarKeyKitNavRootType.Mock,
)

/**
 * Navigate to the CarKey kit ui graph with your owned root. This is just a shortcut for the typed
 * navigate of the Kiwi navigation-compose-typed library.
 *
 * Example:
 *
 * NavHost(navController) {
 *     screen(Home) {
 *         screenContent(
 *             onPairedKeysClicked = {
 *                 navController.navigateToCarKeyKitEntryScreen(
 *                     pairingParams = PairingParams(),
 *                 )
 *             },
 *         )
 *     }
 * }
 *
 * @param pairingParams The pairing parameters.
 * @param navRootType The type of the navigation root needed for graph creation.
 * @param navOptionsBuilder The navigation options builder, used by default navigate method.
 */
fun NavController.navigateToCarKeyKitEntryScreen(
    pairingParams: PairingParams,
    navRootType: CarKeyKitNavRootType = CarKeyKitNavRootType.Production,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {},
) {
    // navRootType must match the installed graph: Production for carKeyKitGraph, Mock for
    // mockCarKeyKitGraph. Otherwise the destination is not in the NavHost and navigation fails.
    val destination: Destination = when (navRootType) {
        CarKeyKitNavRootType.Production -> CarKeyKitNavRoot.Production(pairingParams)
        CarKeyKitNavRootType.Mock -> CarKeyKitNavRoot.Mock(pairingParams)
    }
    // With the default empty navOptionsBuilder, the entry screen is pushed onto the current back
    // stack with no extra options.
    typedNavigate(destination, navOptionsBuilder)
}
