/*
 * Maps a fixed branch number to one parameterless navigation action, so the same class can serve
 * as many different click callbacks. Each branch either pushes a string route, pushes a typed
 * Screen through kiwiNavigate, or goes back with popBackStack or navigateUp. Any branch outside 0
 * to 0x1C falls through to /subscribe.
 */
package app.navigation.screens

import androidx.navigation.NavHostController
import app.ui.compose.NavigationLambda
import androidx.navigation.NavOptionsBuilder
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navigation.ui.core.navigation.Screen

internal class SubscribeNavAction(private val navController: NavHostController, private val branch: Int) : () -> Unit {
    override operator fun invoke() {
        when (branch) {
            0 -> navController.navigate("/billing_address")
            1 -> navController.popBackStack()
            2 -> navController.navigate("/payment/edit")
            3 -> navController.navigate("/billing_address/edit")
            4 -> navController.navigate("/card_delivery_address/edit")
            5 -> navController.navigateUp()
            // RouteNavigationLambda branch 2 receives the NavOptionsBuilder here and adds a
            // non-inclusive popUpTo on the graph id, which clears the entries above the graph
            // before the onboarding route is pushed. Branch 9 does the same for the overview route
            // through branch 3.
            6 -> navController.navigate("KOLA_WIZARD_ONBOARDING_ROUTE", RouteNavigationLambda(navController, 2))
            7 -> navController.navigate("KOLA_WIZARD_ROUTE")
            8 -> navController.navigate("KOLA_WIZARD_SUCCESS_ROUTE")
            9 -> navController.navigate("KOLA_OVERVIEW_ROUTE", RouteNavigationLambda(navController, 3))
            10 -> navController.navigate("SETUP_CURRENCY")
            11 -> navController.navigate("FIXED_RATE_GRAPH")
            12 -> navController.navigate("MULTIPLE_FIXED_RATE_GRAPH")
            13 -> navController.navigate("DYNAMIC_RATE_GRAPH")
            14 -> navController.popBackStack()
            15 -> navController.kiwiNavigate(Screen.RouteOptions)
            16 -> navController.kiwiNavigate(Screen.MapSettings)
            17 -> navController.kiwiNavigate(Screen.BrideVio)
            18 -> navController.popBackStack()
            // The hex literals continue the count: 0x13 is 19 and 0x1C is 28.
            0x13 -> navController.kiwiNavigate(Screen.TorvoRioOperators)
            0x14 -> navController.popBackStack()
            0x15 -> navController.popBackStack()
            0x16 -> navController.popBackStack()
            0x17 -> navController.kiwiNavigate(Screen.BrideVio)
            0x18 -> navController.popBackStack()
            0x19 -> navController.popBackStack()
            0x1A -> navController.kiwiNavigate(Screen.TorvoRioOperatorsSelection)
            0x1B -> navController.popBackStack()
            0x1C -> navController.navigate("/overview", NavigationLambda(19) as NavOptionsBuilder.() -> Unit)
            else -> navController.navigate("/subscribe")
        }
    }
}
