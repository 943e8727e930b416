package veltenor.charging.evrovex.kitten.kola.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewScreen
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaWizardScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.verticalAnimationComposable
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessScreen

/** Routes of the kola flow's graph ([KolaFlowScreen]); each value is its own name. */
const val KOLA_OVERVIEW_ROUTE = "KOLA_OVERVIEW_ROUTE"
const val KOLA_WIZARD_ROUTE = "KOLA_WIZARD_ROUTE"
const val KOLA_WIZARD_SUCCESS_ROUTE = "KOLA_WIZARD_SUCCESS_ROUTE"
const val INTERMEDIATE_DAY_SUCCESS_ROUTE = "INTERMEDIATE_DAY_SUCCESS_ROUTE"
const val INTERMEDIATE_MONTH_SUCCESS_ROUTE = "INTERMEDIATE_MONTH_SUCCESS_ROUTE"
const val INTERMEDIATE_SEASON_SUCCESS_ROUTE = "INTERMEDIATE_SEASON_SUCCESS_ROUTE"

/**
 * The kola flow: the tariff overview, the wizard (whose rate type is kept in [selectedRateType]
 * for the success screen) and its success screen, which returns to a fresh overview. The wizard runs
 * its intermediate steps in its own graph, so the intermediate routes here only show the tree's
 * intermediate screens and go back; no month success screen exists, the season one stands in.
 */
fun NavGraphBuilder.kolaNavGraph(
    vin: String,
    profileUuid: String,
    onLaunchKola: () -> Unit,
    launchIntermediateDaySuccess: () -> Unit,
    navController: NavController,
    launchIntermediateMonthSuccess: () -> Unit,
    selectedRateType: MutableState<SelectedRateType?>,
    launchIntermediateSeasonSuccess: () -> Unit,
) {
    composable(KOLA_OVERVIEW_ROUTE) {
        KolaOverviewScreen(vin = vin, profileUuid = profileUuid, goToWizard = onLaunchKola)
    }
    verticalAnimationComposable(KOLA_WIZARD_ROUTE) {
        KolaWizardScreen(
            vin = vin,
            profileUuid = profileUuid,
            goBack = { navController.popBackStack() },
            goToSuccess = { navController.navigate(KOLA_WIZARD_SUCCESS_ROUTE) },
            onRateTypeSelected = { selectedRateType.value = it },
        )
    }
    composable(KOLA_WIZARD_SUCCESS_ROUTE) {
        KolaWizardSuccessScreen(
            rateType = selectedRateType.value ?: SelectedRateType.UNDEFINED_RATE,
            // Back to a fresh overview with everything above the graph's root popped, as the
            // compiled flow does (app/navigation/screens SubscribeNavAction 9).
            goToOverviewSelect = {
                navController.navigate(KOLA_OVERVIEW_ROUTE) { popUpTo(navController.graph.id) { inclusive = false } }
            },
        )
    }
    composable(INTERMEDIATE_DAY_SUCCESS_ROUTE) {
        IntermediateDaySuccessScreen(selectedKolaDays = emptyList(), goToSelectDays = { navController.popBackStack() })
    }
    composable(INTERMEDIATE_MONTH_SUCCESS_ROUTE) {
        IntermediateSeasonSuccessScreen(onIntermediarySeasonSuccess = {}, goToSecondSeason = { navController.popBackStack() })
    }
    composable(INTERMEDIATE_SEASON_SUCCESS_ROUTE) {
        IntermediateSeasonSuccessScreen(onIntermediarySeasonSuccess = {}, goToSecondSeason = { navController.popBackStack() })
    }
}
