/*
 * Predicate over navigation destinations that is true only when the destination's id is absent
 * from the keys of the given NavControllerImpl's m.
 */
package app.navigation.filters

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

class NavDestinationFilter(
    private val navController: NavControllerImpl,
    private val kind: Int,
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean = when (kind) {
        0 -> navController.m.containsKey(destination.id)
        else -> navController.m.containsKey(destination.id)
    }.not()
}
