/*
 * Hosts a two-route payment flow that starts on the overview. The edit route shows the replace
 * screen, which writes the changed option into the overview's saved state and then pops back. The
 * overview reads that option as a StateFlow, so both sides must use the same "modifiedCard" key.
 */
package veltenor.charging.evrovex.kitten.payment.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentScreen
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewScreen

@Composable
fun PaymentFlowScreen() {
    // The NavHost below is driven by navigator.controller, so this navigator's lambdas act on the
    // same back stack.
    val navigator = rememberViewModelNavigator("PaymentFlowScreen")
    val gotoEditScreen = navigator { navController: NavHostController -> navController.navigate("/edit") }
    // Hands the changed payment option back to the overview and leaves the current screen
    val onPaymentOptionChanged = navigator { navController: NavHostController, paymentOption: StoredPaymentOption ->
        navController.previousBackStackEntry?.savedStateHandle?.set("modifiedCard", paymentOption)
        navController.popBackStack()
    }
    val goBack = navigator.createGoBackUseCase()

    NavHost(
        navController = navigator.controller,
        startDestination = "/overview",
    ) {
        composable("/overview") { backStackEntry ->
            PaymentOverviewScreen(
                gotoEditScreen = gotoEditScreen,
                modifiedCard = backStackEntry.savedStateHandle.getStateFlow<StoredPaymentOption?>("modifiedCard", null),
            )
        }
        // The overview's edit: the replacement of the payment option (the first commit's route content,
        // app/navigation/screens/PaymentRouteContent.java kind 1).
        composable("/edit") { AddOrReplacePaymentScreen(AddOrReplaceUsage.Replace, null, onPaymentOptionChanged, goBack) }
    }
}
