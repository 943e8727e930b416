/*
 * Navigates the given NavController to the Setup screen through the kiwiNavigate extension.
 */
package app.data

import androidx.navigation.NavController
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

fun navigateToSetup(navController: NavController) {
    navController.kiwiNavigate(Screen.Setup)
}
