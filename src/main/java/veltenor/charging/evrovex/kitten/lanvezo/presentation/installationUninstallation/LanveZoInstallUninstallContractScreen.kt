package veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.ui
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

@Composable
fun LanveZoInstallUninstallContractScreen(
    screenToShow: ScreenToShow,
    vin: String,
    gotoOverviewScreen: () -> Unit
) {
    // The factory resolves the overview use case from the Lokator and captures vin and
    // gotoOverviewScreen into the view model.
    val viewModel = sdkViewModel { lokator: Lokator ->
        LanveZoInstallUninstallContractViewModel(
            vin = vin,
            getOverviewUseCase = lokator.get(),
            gotoOverviewScreen = gotoOverviewScreen
        )
    }
    // screenToShow comes from the caller. uiState only switches between content and error,
    // collected while the lifecycle is at least started.
    ui.LanveZoContractInstallationUninstallation(
        screenToShow = screenToShow,
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
