/*
 * Hosts subscription management in a NavHost that starts at Overview and uses the controller from
 * rememberViewModelNavigator. The follow-up flow registers its destinations first.
 * appNavGraphBuilder then adds the rest, receiving the navigator-built callbacks and the follow-up
 * flow's updatedTariff.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

const val Overview = "/overview"

@Composable
fun SubscriptionManagementFlowScreen(tariffId: String?) {
    val viewModelNavigator = rememberViewModelNavigator("PaymentFlowScreen")
    val closeFlow = viewModelNavigator { controller: NavHostController -> controller.popBackStack() }
    val openInAppWebsite = viewModelNavigator.goToInAppWebsiteUseCase()
    val goToRoute = viewModelNavigator { controller: NavHostController, route: String -> controller.navigate(route) }
    // A plain lambda that takes the controller on each call, unlike goToRoute, which
    // viewModelNavigator builds.
    val navigateTo: (NavHostController, String) -> Unit = { controller, route -> controller.navigate(route) }
    val goBack = viewModelNavigator.createGoBackUseCase()
    // Keyed on tariffId, so a different tariffId builds a new TariffUpgradeFollowUpFlow and with
    // it a new updatedTariff.
    val tariffUpgradeFollowUpFlow = remember(tariffId) { TariffUpgradeFollowUpFlow(tariffId) }
    NavHost(
        navController = viewModelNavigator.controller,
        startDestination = Overview
    ) {
        tariffUpgradeFollowUpFlow(this, viewModelNavigator)
        appNavGraphBuilder(
            navigateTo = navigateTo,
            goBack = goBack,
            tariffId = tariffId,
            closeFlow = closeFlow,
            goToRoute = goToRoute,
            openInAppWebsite = openInAppWebsite,
            updatedTariff = tariffUpgradeFollowUpFlow.updatedTariff,
        )
    }
}
