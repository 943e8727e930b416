package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.navigation2.ScreenContentLambda
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData

/**
 * Returns a lambda that registers the wizard's destinations on the nav graph it is given. The
 * states below are created here, so they are shared by every screen the lambda registers.
 */
@EvroVexSdkInternalApi
@Composable
internal fun MultipleFixedRateFlow(
    vin: String,
    rememberSeason: MutableState<Season>,
    wizardData: MutableState<WizardData>,
    goToSuccess: () -> Unit
): (NavGraphBuilder, NavController) -> Unit {
    // The days of the day group being set up and its number of prices per day, shared by every
    // screen of the graph.
    val selectedDays = remember { mutableStateOf<Any?>(null) }
    val slotsPerDay = remember { mutableStateOf<Any?>(null) }

    // The graph's destinations are app/navigation2/ScreenContentLambda 2 (the
    // MULTIPLE_FIXED_RATE_GRAPH of app/ixvazo/ui/FixedRateWizardNavGraph); each screen gets the
    // same rememberSeason state, so a season chosen on one screen is seen by the next.
    return remember(vin, rememberSeason, wizardData, goToSuccess) {
        val graph = ScreenContentLambda(vin, rememberSeason, slotsPerDay, wizardData, selectedDays, goToSuccess)
        val register: (NavGraphBuilder, NavController) -> Unit = { navGraphBuilder, navController ->
            graph(navGraphBuilder, navController)
        }
        register
    }
}
