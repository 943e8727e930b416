/*
 * Builds the overview view model through sdkViewModel and wires each of its use cases to a
 * KolaBffBridge call, passing vin and profileUuid where needed. It then collects the view model's
 * state in a lifecycle-aware way and hands that state, with the view model's event handler, to
 * ui.KolaOverviewUi.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun KolaOverviewScreen(
    vin: String,
    profileUuid: String,
    goToWizard: () -> Unit
) {
    // The lambdas capture vin, profileUuid and goToWizard, and each call looks up the bridge from
    // the lokator when it runs, not when the view model is built.
    val viewModel = sdkViewModel<KolaOverviewViewModel> { lokator ->
        KolaOverviewViewModel(
            goToWizard = goToWizard,
            getKolaTariffsUseCase = { lokator.get<KolaBffBridge>().getKolaTariffs(vin, profileUuid) },
            getKolaCountriesUseCase = { lokator.get<KolaBffBridge>().getKolaCountries() },
            postKolaDeleteTariff = { request -> lokator.get<KolaBffBridge>().postKolaDeleteTariff(vin, request) }
        )
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.KolaOverviewUi(
        state = uiState,
        onEvent = viewModel::onUiEvent
    )
}
