/*
 * Acts as a navigation-graph builder function: each time it is invoked with a NavGraphBuilder, it
 * hands that builder, along with the resources, shared values, controller, screen provider and
 * back callback it was built with, to registerCarKeyKitScreens.
 */
package carkey.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.cariad.cat.carkeykitui.api.registerCarKeyKitScreens

class CarKeyNavGraph(
    private val resources: CarKeyKitUiResources,
    private val sharedValues: CarKeyKitSharedValues,
    private val navController: NavController,
    private val screenProvider: ScreenProvider,
    private val navigateBack: () -> Unit,
    // Every variant registers the same screens.
    private val variant: Int
) :
    (NavGraphBuilder) -> Unit {

    /**
     * The dependencies are fixed at construction, so every call registers onto the given builder
     * with the same values.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        registerCarKeyKitScreens(
            navGraphBuilder, resources, sharedValues, navController, screenProvider, navigateBack
        )
    }
}
