/*
 * Supplies the fixed-rate part of the wizard's navigation graph as a builder lambda that the
 * caller applies to its NavGraphBuilder. The graph has one destination, which shows
 * FixedRateScreen with vin, profileUuid and goToSuccess passed through, and takes the currency
 * from the shared wizardData.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.NavRoute
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.orDefault
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.FixedRateScreen

@EvroVexSdkInternalApi
@Composable
internal fun FixedRateFlow(
    vin: String,
    profileUuid: String,
    wizardData: MutableState<WizardData>,
    goToSuccess: () -> Unit
): NavGraphBuilder.() -> Unit {
    // Keyed on all four inputs, so recompositions get the same builder lambda back until one of
    // them changes.
    return remember(vin, profileUuid, wizardData, goToSuccess) {
        {
            // The FIXED_RATE_GRAPH the wizard navigates to, starting at its one destination.
            navigation(startDestination = "fixedRate", route = NavRoute.FIXED_RATE_GRAPH) {
                composable(route = "fixedRate") {
                    // wizardData.value is read when this destination composes, not when the lambda
                    // is remembered, so it picks up whatever currency the shared state holds at
                    // that moment.
                    FixedRateScreen(
                        vin = vin,
                        profileUuid = profileUuid,
                        currency = wizardData.value.currency.orDefault(),
                        fixedRateRegistered = goToSuccess
                    )
                }
            }
        }
    }
}
