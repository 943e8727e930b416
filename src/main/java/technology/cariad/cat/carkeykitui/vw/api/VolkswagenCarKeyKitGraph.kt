/*
 * Gives Volkswagen callers an entry point to the shared car key kit navigation graph. The factory,
 * resources, controller and back handler pass through unchanged, and only the screen provider is
 * fixed.
 */
package technology.cariad.cat.carkeykitui.vw.api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import technology.cariad.cat.carkeykitui.api.carKeyKitGraph as installCarKeyKitGraph
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider

/**
 * Installs the car key kit graph into [navGraphBuilder] with the Volkswagen screens.
 */
fun carKeyKitGraph(
    navGraphBuilder: NavGraphBuilder,
    carKeyFactory: CarKeyFactory,
    carKeyKitUiResources: CarKeyKitUiResources,
    navController: NavController,
    onBackButtonPressed: () -> Unit,
) {
    // The import alias keeps the shared extension apart from this function of the same name, so
    // this call does not recurse.
    navGraphBuilder.installCarKeyKitGraph(
        carKeyFactory = carKeyFactory,
        carKeyKitUiResources = carKeyKitUiResources,
        navController = navController,
        screenProvider = VolkswagenScreenProvider,
        onBackButtonPressed = onBackButtonPressed,
    )
}
