/*
 * Routes navigation requests to one of two NavHostControllers: the root one for full screens and a
 * second one for bottom sheets. Destination listeners go on both controllers, so one listener
 * hears changes from either. Forward moves pick the controller by destination type. Results and
 * back go through the root controller, except that back while the route summary is on top pops the
 * bottom sheet.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.kiwi.navigationcompose.typed.createRoutePattern

import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

internal class DualNavigationHandler(
    private val rootNavController: NavHostController,
    private val bottomSheetNavController: NavHostController,
) : NavigationHandler {

    override fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        rootNavController.addOnDestinationChangedListener(listener)
        bottomSheetNavController.addOnDestinationChangedListener(listener)
    }

    override fun removeOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        rootNavController.removeOnDestinationChangedListener(listener)
        bottomSheetNavController.removeOnDestinationChangedListener(listener)
    }

    override fun popUpToContextPanel() {
        // inclusive = false keeps the route summary entry itself and pops only the entries above
        // it.
        rootNavController.popBackStack(createRoutePattern(Screen.RouteSummary.serializer()), inclusive = false)
    }

    override suspend fun emit(value: NavigationDirection) {
        when (value) {
            is NavigationDirection.Direction -> when (value.destination) {
                is Screen -> rootNavController.kiwiNavigate(
                    value.destination,
                    value.navOptions
                )

                is BottomSheetScreen -> bottomSheetNavController.kiwiNavigate(
                    value.destination,
                    value.navOptions
                )
            }

            is NavigationDirection.BackWithResult<*> -> {
                val key = value.key
                val result = value.value
                // Stores the result in the entry beneath before popping, so that screen can read
                // it under key once it is back on top; with no previous entry, only the pop
                // happens.
                rootNavController.previousBackStackEntry?.savedStateHandle?.set(key, result)
                rootNavController.popBackStack()
            }

            NavigationDirection.Back -> {
                // route holds a pattern string, which is why it is matched against a pattern built
                // from the same serializer.
                val currentDestination = rootNavController.currentBackStackEntry?.destination?.route
                // While the route summary is shown, back pops the bottom sheet instead of the root screen
                if (currentDestination == createRoutePattern(Screen.RouteSummary.serializer())) {
                    bottomSheetNavController.popBackStack()
                } else {
                    rootNavController.popBackStack()
                }
            }
        }
    }
}
