/*
 * Pops the current back stack entry first, then navigates to the dashboard screen, as a
 * suspendable callable action.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import androidx.navigation.NavController
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

class PopToDashboardAction(private val navController: NavController) {
    suspend operator fun invoke() {
        navController.popBackStack()
        navController.kiwiNavigate(RtsScreen.Dashboard)
    }
}
