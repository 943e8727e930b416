/*
 * Builds the country/region step of the dynamic rate wizard and connects it to its view model. The
 * factory wires two use cases to KolaBffBridge calls. It collects the view model's state for the
 * ui renderer and sends every user event back to onUiEvent, which closes the loop.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
public fun EnterCountryRegionScreen(
    vin: String,
    profileUuid: String,
    dynamicRateRegistered: () -> Unit,
) {
    // The bridge is looked up inside each use case lambda, so the fetch happens on every call.
    // Only the post captures vin; the country fetch ignores it.
    val viewModel: EnterCountryRegionViewModel = sdkViewModel {
        EnterCountryRegionViewModel(
            getKolaCountriesUseCase = { it.get(KolaBffBridge::class).getKolaCountries() },
            postKolaTariffUseCase = { request -> it.get(KolaBffBridge::class).postKolaTariffs(vin, request) },
            profileUuid = profileUuid,
            dynamicRateRegistered = dynamicRateRegistered,
        )
    }

    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen stops
    // taking state updates until it returns.
    val uiState: EnterCountryRegionUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // ui supplies the rendering. All user input returns to the view model through onUiEvent.
    ui.KolaWizardDynamicCountryRegion(
        state = uiState,
        onEvent = viewModel::onUiEvent
    )
}
