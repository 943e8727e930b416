package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData

/**
 * Returns a lambda that registers the wizard's destinations on the nav graph it is given. The
 * event states below are created here, so they are shared by every screen the lambda registers.
 */
@EvroVexSdkInternalApi
@Composable
internal fun MultipleFixedRateFlow(
    vin: String,
    rememberSeason: MutableState<Season>,
    wizardData: MutableState<WizardData>,
    goToSuccess: () -> Unit
): (NavGraphBuilder, NavController) -> Unit {
    // rememberSaveable keeps these one-shot events from being recreated on each recomposition.
    val intermediateSeasonSuccessScreen = rememberSaveable {
        mutableStateOf(Event<Unit?>())
    }

    val intermediateDaySuccessScreen = rememberSaveable {
        mutableStateOf(Event<Unit?>())
    }

    // Each screen gets the same rememberSeason state, so a season chosen on one screen is seen by
    // the next.
    return { navGraphBuilder , navController ->
        MultipleFixedRateSeasonSelectionScreen(vin,rememberSeason,intermediateSeasonSuccessScreen,navGraphBuilder,navController)

        MultipleFixedRateDaySelectionScreen(vin,rememberSeason,navGraphBuilder,navController)

        MultipleFixedRatePriceScreen(vin,rememberSeason,wizardData,intermediateDaySuccessScreen,goToSuccess,navGraphBuilder,navController)

        MultipleFixedRateIntermediateSuccessScreen(intermediateDaySuccessScreen, navGraphBuilder, navController)
    }
}
