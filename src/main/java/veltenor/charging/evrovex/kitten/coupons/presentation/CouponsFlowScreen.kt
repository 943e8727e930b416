package veltenor.charging.evrovex.kitten.coupons.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.koin.lambdas.LambdaDispatcher
import app.navigation3.BridgeSuspendLambda
import java.io.File
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewScreen

@Composable
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal fun CouponsFlowScreen(viewPlans: @Composable (goBack: () -> Unit) -> Unit) {
    val navController: ViewModelNavigator = rememberViewModelNavigator("CouponsFlowScreen")
    // The terms open in the PDF downloader (the merged app/koin/lambdas/LambdaDispatcher 12).
    val onTermsAndConditionsClicked = navController { controller: NavHostController -> LambdaDispatcher(12).invoke(controller) }
    val onViewPlansClicked = navController { controller: NavHostController -> controller.navigate("/plans") }
    val goBack = navController.createGoBackUseCase()

    // The flow always opens on the coupons overview.
    NavHost(navController = navController.controller, startDestination = "/overview") {
        composable("/overview") {
            // The tree's overview screen takes three callbacks; the old version's login and
            // inline plans content have no counterpart in it.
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
        // The terms PDF comes from the coupons bridge (BridgeSuspendLambda 5); once handed on,
        // the downloader goes back to the overview.
        with(PdfDownloaderScreen) {
            composableRouteForPdf(
                { lokator, _ -> { BridgeSuspendLambda(5, lokator).invoke() as Result<File> } },
                goBack,
            )
        }
    }
}
