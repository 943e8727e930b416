/*
 * Declares a composable contract that turns a NavController and back stack entry into typed
 * navigation arguments.
 */
package technology.veltenor.cat.navcomposetyped.extensions

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

interface ArgsProvider<T> {
    /**
     * Must run in composition, since implementations may remember the root back stack entry.
     */
    @Composable
    fun getNavigationArgs(navController: NavController, navBackStackEntry: NavBackStackEntry): T
}
