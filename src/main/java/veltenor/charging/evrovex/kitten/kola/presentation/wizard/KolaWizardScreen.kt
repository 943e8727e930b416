/*
 * Hosts the rate setup wizard: a toolbar over a NavHost that starts at rate type selection and
 * leads either to the currency step or directly to the dynamic rate graph. The rate type and
 * season sit in saveable state that the toolbar title reads. The chosen currency goes into a
 * shared WizardData that is passed to both fixed rate flows. Each flow adds its own destinations
 * to the NavHost.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyScreen
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.DynamicRateFlow
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.FixedRateFlow
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.MultipleFixedRateFlow

@Composable
public fun KolaWizardScreen(
    vin: String,
    profileUuid: String,
    goBack: () -> Unit,
    goToSuccess: () -> Unit,
    onRateTypeSelected: (SelectedRateType) -> Unit
) {
    val navController = rememberNavController()
    // Survives configuration changes and process recreation, and stays undefined until the
    // selection screen reports a type.
    val selectedRateType = rememberSaveable { mutableStateOf(SelectedRateType.UNDEFINED_RATE) }
    val selectedSeason = rememberSaveable { mutableStateOf(Season.NONE) }
    // Plain remember keeps this only for the life of the composition, unlike the two saveable
    // values; profileUuid is read once, so a later change to the argument does not reach it.
    val currencyData = remember {
        mutableStateOf(
            WizardData(
                profileUuid = profileUuid
            )
        )
    }

    // Each call pushes a new back stack entry, so back returns to the previous step; the graph
    // routes must be registered by the flows added at the end of the NavHost.
    val navigateToSetupCurrency = { navController.navigate(NavRoute.SETUP_CURRENCY) }
    val navigateToFixedRateGraph = { navController.navigate(NavRoute.FIXED_RATE_GRAPH) }
    val navigateToMultipleFixedRateGraph = { navController.navigate(NavRoute.MULTIPLE_FIXED_RATE_GRAPH) }
    val navigateToDynamicRateGraph = { navController.navigate(NavRoute.DYNAMIC_RATE_GRAPH) }

    Column {
        ui.KolaWizardToolbarUi(
            titleData = KolaToolbarTitleData(
                season = selectedSeason.value,
                rateType = selectedRateType.value
            ),
            onBackClick = goBack
        )

        val fixedRateFlow = FixedRateFlow(
            vin = vin,
            profileUuid = profileUuid,
            wizardData = currencyData,
            goToSuccess = goToSuccess
        )

        // Gets the season MutableState itself rather than its value, the same state the toolbar
        // title reads.
        val multipleFixedRateFlow = MultipleFixedRateFlow(
            vin = vin,
            rememberSeason = selectedSeason,
            wizardData = currencyData,
            goToSuccess = goToSuccess
        )

        // Takes no wizard data, matching the dynamic path that skips the currency step.
        val dynamicRateFlow = DynamicRateFlow(
            vin = vin,
            profileUuid = profileUuid,
            goToSuccess = goToSuccess
        )

        NavHost(
            navController = navController,
            startDestination = NavRoute.RATE_OPTIONS
        ) {
            composable(NavRoute.RATE_OPTIONS) {
                // Runs each time this destination composes, so the caller is told the stored type
                // again, for example after returning here with back.
                onRateTypeSelected(selectedRateType.value)
                // The tree's rate type selection (app/compose/screens/ComposeScreenLambda 3): the
                // chosen type is kept for the toolbar title and the currency step, both fixed
                // rates set up their currency first, the dynamic rate goes to its graph.
                KolaWizardRateTypeSelectionScreen(
                    selectedRateType = {
                        selectedRateType.value = it
                        onRateTypeSelected(it)
                    },
                    fixRateSelect = navigateToSetupCurrency,
                    multipleFixedRateSelect = navigateToSetupCurrency,
                    dynamicRateSelect = navigateToDynamicRateGraph
                )
            }

            // The currency is stored in the wizard data, then the fixed rate goes to its graph and
            // every other type to the multiple fixed rate graph (ComposeScreenLambda 4).
            composable(NavRoute.SETUP_CURRENCY) {
                KolaWizardSetupCurrencyScreen(createGoBackUseCase()) { currency ->
                    currencyData.value = currencyData.value.copy(currency = currency)
                    if (selectedRateType.value == SelectedRateType.FIXED_RATE) {
                        navigateToFixedRateGraph()
                    } else {
                        navigateToMultipleFixedRateGraph()
                    }
                }
            }

            // Inside the NavHost builder, this is the NavGraphBuilder that each flow adds its
            // destinations to; only the multiple fixed rate flow also gets the controller.
            fixedRateFlow(this)
            multipleFixedRateFlow(this, navController)
            dynamicRateFlow(this)
        }
    }
}
