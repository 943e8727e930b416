package veltenor.charging.evrovex.kitten.kola.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaOverviewScreen(
    vin: String,
    profileUuid: String,
    goToWizard: () -> Unit
) {
    // The factory closes over vin and profileUuid, so every use case reads or deletes the tariff
    // for this vehicle and profile only.
    val viewModel = sdkViewModel<KolaOverviewViewModel> { lokator ->
        KolaOverviewViewModel(
            goToWizard = goToWizard,
            getKolaTariffsUseCase = { lokator.kolaRepository.getTariffs(vin, profileUuid) },
            getKolaCountriesUseCase = { lokator.kolaRepository.getCountries(vin, profileUuid) },
            postKolaDeleteTariff = { request -> lokator.kolaRepository.deleteTariff(vin, profileUuid, request) }
        )
    }

    // Collection pauses while the screen is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.KolaOverviewUi(
        state = uiState,
        onEvent = viewModel::onUiEvent
    )
}
