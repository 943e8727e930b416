/*
 * Hosts the KOLA flow in one navigation host. It creates a nav controller and one saveable
 * rate-type holder, and wraps navigation to the wizard and the three intermediate success routes
 * as lambdas. It then hands all of these, plus vin and profileUuid, to kolaNavGraph, which builds
 * the destinations inside the NavHost.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType

@Composable
fun KolaFlowScreen(vin: String, profileUuid: String) {
    val navController = rememberNavController()
    // Survives configuration changes while the wizard screens are switched
    val selectedRateType = rememberSaveable { mutableStateOf<SelectedRateType?>(null) }
    // Each lambda closes over navController, so every call pushes its route onto the same back
    // stack that the NavHost below observes.
    val onLaunchKola: () -> Unit = { navController.navigate(KOLA_WIZARD_ROUTE) }
    val launchIntermediateDaySuccess: () -> Unit = { navController.navigate(INTERMEDIATE_DAY_SUCCESS_ROUTE) }
    val launchIntermediateMonthSuccess: () -> Unit = { navController.navigate(INTERMEDIATE_MONTH_SUCCESS_ROUTE) }
    val launchIntermediateSeasonSuccess: () -> Unit = { navController.navigate(INTERMEDIATE_SEASON_SUCCESS_ROUTE) }
    NavHost(
        navController = navController,
        startDestination = "KOLA_OVERVIEW_ROUTE"
    ) {
        // selectedRateType is passed as the state holder itself, not its current value, so the
        // destinations built here read and write one shared selection.
        kolaNavGraph(
            vin = vin,
            profileUuid = profileUuid,
            onLaunchKola = onLaunchKola,
            launchIntermediateDaySuccess = launchIntermediateDaySuccess,
            navController = navController,
            launchIntermediateMonthSuccess = launchIntermediateMonthSuccess,
            selectedRateType = selectedRateType,
            launchIntermediateSeasonSuccess = launchIntermediateSeasonSuccess
        )
    }
}
