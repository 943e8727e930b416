package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation3.CountryRegionRoute

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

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
    // The lambda only registers destinations when the caller builds its navigation graph: the
    // DYNAMIC_RATE_GRAPH the wizard navigates to, starting at the country/region entry
    // (app/navigation3/CountryRegionRoute 1). vin, profileUuid and goToSuccess are captured here.
    return {
        CountryRegionRoute(vin, profileUuid, 1, goToSuccess).invoke(this)
    }
}
