/*
 * Acts as one (Any?) -> Unit whose behaviour is fixed by branch at construction. Branches 0 and 5
 * treat the argument as a String id and navigate to a screen built from it. Every other branch
 * treats the argument as a NavOptionsBuilder and adds a popUpTo, either to the graph's start
 * destination route or to the graph id, so instances can be passed to navigate calls as option
 * builders.
 */
package app.navigation.screens

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navigation.ui.core.navigation.Screen

internal class RouteNavigationLambda(private val navController: NavHostController, private val branch: Int) :
    (Any?) -> Unit {
    operator override fun invoke(p1: Any?): Unit = when (branch) {
        0 -> p1.let {
            val screen = PdfDownloaderScreen.forId(it as String)

            navController.navigate(screen)
        }
        // inclusive is read after saveState has been set to false, so both end up false: the
        // popUpTo target stays on the stack and the popped entries keep no saved state.
        // startDestinationRoute!! throws when the start destination has no route.
        1 -> (p1 as NavOptionsBuilder).popUpTo(navController.graph.startDestinationRoute!!) { saveState = false; inclusive = saveState }
        2 -> (p1 as NavOptionsBuilder).popUpTo(navController.graph.id) { saveState = false; inclusive = saveState }
        3 -> (p1 as NavOptionsBuilder).popUpTo(navController.graph.id) { saveState = false; inclusive = saveState }
        4 -> (p1 as NavOptionsBuilder).popUpTo(navController.graph.startDestinationRoute!!) { saveState = false; inclusive = saveState }
        5 -> p1.let {
            val screen = Screen.EvroVexPoiDetails(it as String)

            navController.kiwiNavigate(screen)
        }
        6 -> (p1 as NavOptionsBuilder).popUpTo(navController.graph.startDestinationRoute!!) { saveState = false; inclusive = saveState }
        else -> p1.let {
            val navOptionsBuilder = it as NavOptionsBuilder
            navOptionsBuilder.popUpTo(navController.graph.id) { saveState = false; inclusive = saveState }
        }
    }
}
