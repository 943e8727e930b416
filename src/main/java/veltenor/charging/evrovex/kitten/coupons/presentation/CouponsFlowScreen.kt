package veltenor.charging.evrovex.kitten.coupons.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewScreen

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CouponsFlowScreen(viewPlans: @Composable (goBack: () -> Unit) -> Unit) {
    val navController: ViewModelNavigator = rememberViewModelNavigator("CouponsFlowScreen")
    val onTermsAndConditionsClicked = navController { controller: NavHostController -> controller.navigate("/terms") }
    val onViewPlansClicked = navController { controller: NavHostController -> controller.navigate("/plans") }
    val onNavigateToLogin = navController { controller: NavHostController -> controller.navigate("/login") }
    // The read-permission flag gives the activity that handles the view intent temporary read
    // access to the URI. Without it, that activity may be refused access to a content URI for the
    // PDF.
    val onOpenTermsPdf: (Context, Uri) -> Unit = { context, uri ->
        context.startActivity(
            Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
    }
    val goBack = navController.createGoBackUseCase()

    // The flow always opens on the coupons overview. It is the only destination registered in this
    // graph.
    NavHost(navController = navController.controller, startDestination = "/overview") {
        composable("/overview") {
            CouponsOverviewScreen(
                onOpenTermsPdf = onOpenTermsPdf,
                goBack = goBack,
                onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                onViewPlansClicked = onViewPlansClicked,
                viewPlans = viewPlans,
                onNavigateToLogin = onNavigateToLogin,
            )
        }
    }
}
