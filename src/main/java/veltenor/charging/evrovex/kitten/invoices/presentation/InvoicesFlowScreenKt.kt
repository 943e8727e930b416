@file:JvmName("InvoicesFlowScreenKt")

package veltenor.charging.evrovex.kitten.invoices.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesScreen

@Composable
fun InvoicesFlowScreen() {
    val navigator = rememberViewModelNavigator("InvoicesFlowScreen")
    val navigate = navigator { navController: NavHostController, route: String -> navController.navigate(route) }
    // A child route is the parent, a slash, then the id, e.g. "/overview" and "42" give
    // "/overview/42".
    val buildRoute = { parent: String, id: String -> "$parent/$id" }
    NavHost(
        navController = navigator.controller,
        startDestination = "/overview",
    ) {
        // The overview destination, registered in place with the tree's InvoicesScreen. A tapped
        // invoice goes to "/overview/<id>"; no invoice detail screen is in the tree yet.
        composable("/overview") {
            InvoicesScreen(gotoInvoice = { id -> navigate(buildRoute("/overview", id)) })
        }
    }
}
