package veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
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
    // The factory takes the overview call from the Lokator's bridge (as the merged
    // lanvezo/lambdas/ContractSemanticsLambda 0 builds this view model) and captures vin and
    // gotoOverviewScreen into the view model.
    val viewModel = sdkViewModel { lokator: Lokator ->
        LanveZoInstallUninstallContractViewModel(
            vin = vin,
            getOverviewUseCase = lokator.get<LanveZoBffBridge>()::getOverview,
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
