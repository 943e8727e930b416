package technology.veltenor.cat.navigation.shared

import android.net.Uri
import androidx.navigation.NavController
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.navigation.model.DeeplinkDestination
import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.navigation.model.Up

/**
 * Performs the navigation a [Destination] asks for in the graph of [scope]: [Back] pops the back
 * stack, [Up] returns to its parent's route, [DeeplinkDestination] follows its deeplink, and any
 * other destination is opened by its scoped route.
 */
internal fun NavController.navigateTo(destination: Destination, scope: String) {
    when (destination) {
        is Back -> popBackStack()
        is Up -> {
            val parentRoute = destination.parent(scope)
            // The parent may not be on the back stack (screen opened by deeplink): open it then,
            // replacing the current screen.
            if (!popBackStack(parentRoute, inclusive = false)) {
                val currentRoute = currentDestination?.route
                navigate(parentRoute) {
                    if (currentRoute != null) popUpTo(currentRoute) { inclusive = true }
                }
            }
        }
        is DeeplinkDestination -> navigate(Uri.parse(destination.deeplink))
        else -> navigate(destination(scope))
    }
}
