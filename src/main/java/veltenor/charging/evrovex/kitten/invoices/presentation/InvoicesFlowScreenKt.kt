@file:JvmName("InvoicesFlowScreenKt")

package veltenor.charging.evrovex.kitten.invoices.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

@Composable
fun InvoicesFlowScreen() {
    val navigator = rememberViewModelNavigator("InvoicesFlowScreen")
    val navigate = navigator { navController, route -> navController.navigate(route) }
    val goBack = navigator.createGoBackUseCase()
    // A child route is the parent, a slash, then the id, e.g. "/overview" and "42" give
    // "/overview/42".
    val buildRoute = { parent: String, id: String -> "$parent/$id" }
    NavHost(
        navController = navigator.controller,
        startDestination = "/overview",
    ) {
        kittenRouter.InvoicesOverviewDestination().register(
            registry = this,
            buildRoute = buildRoute,
            goBack = goBack,
            navigate = navigate,
        )
    }
}
