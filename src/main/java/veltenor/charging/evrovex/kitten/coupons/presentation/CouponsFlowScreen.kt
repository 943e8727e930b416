package veltenor.charging.evrovex.kitten.coupons.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewScreen

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CouponsFlowScreen(viewPlans: @Composable (goBack: () -> Unit) -> Unit) {
    val navController: ViewModelNavigator = rememberViewModelNavigator("CouponsFlowScreen")
    val onTermsAndConditionsClicked = navController { controller: NavHostController -> controller.navigate("/terms") }
    val onViewPlansClicked = navController { controller: NavHostController -> controller.navigate("/plans") }
    val goBack = navController.createGoBackUseCase()

    // The flow always opens on the coupons overview.
    NavHost(navController = navController.controller, startDestination = "/overview") {
        composable("/overview") {
            // The tree's overview screen takes three callbacks; the old version's PDF opener,
            // login and inline plans content have no counterpart in it.
            CouponOverviewScreen(
                goToDownloadPdf = onTermsAndConditionsClicked,
                goToViewPlans = onViewPlansClicked,
                goBack = goBack,
            )
        }
        // onViewPlansClicked navigates here; the caller's plans content is shown.
        composable("/plans") {
            viewPlans(goBack)
        }
    }
}
