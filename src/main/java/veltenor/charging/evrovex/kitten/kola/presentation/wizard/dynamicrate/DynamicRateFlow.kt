package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionScreen

/**
 * Builds the navigation graph entries for the dynamic rate steps.
 *
 * @param vin Vehicle identification number of the current vehicle.
 * @param profileUuid Unique identifier of the profile to modify.
 * @param goToSuccess Lambda to be invoked when the wizard completes with success.
 */
@EvroVexSdkInternalApi
@Composable
public fun DynamicRateFlow(
    vin: String,
    profileUuid: String,
    goToSuccess: () -> Unit,
): NavGraphBuilder.() -> Unit {
    // The lambda only registers destinations when the caller builds its navigation graph. vin,
    // profileUuid and goToSuccess are captured from this call.
    return {
        // Callers must navigate to exactly "enterCountryRegion", the only destination registered
        // here.
        composable(route = "enterCountryRegion") {
            EnterCountryRegionScreen(
                vin = vin,
                profileUuid = profileUuid,
                dynamicRateRegistered = goToSuccess,
            )
        }
    }
}
