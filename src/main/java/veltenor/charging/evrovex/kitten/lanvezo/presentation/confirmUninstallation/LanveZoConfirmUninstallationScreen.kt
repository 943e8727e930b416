/*
 * Shows the uninstall confirmation for one vin and emaid. It builds a view model whose uninstall
 * action looks up LanveZoBffBridge from the lokator only when that action runs, and it passes the
 * navigation callbacks straight through to the view model.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun LanveZoConfirmUninstallationScreen(
    vin: String,
    emaid: String,
    goBackToOverview: () -> Unit,
    gotoInstallationUninstallationScreen: (ScreenToShow) -> Unit,
) {
    // In preview mode no Lokator is available and the view model is created reflectively
    val viewModel = sdkViewModel { lokator ->
        LanveZoConfirmUninstallationViewModel(
            postUninstallContractUseCase = {
                lokator.get<LanveZoBffBridge>().postUninstallContract(vin, emaid)
            },
            gotoOverviewScreen = goBackToOverview,
            gotoInstallationUninstallationScreen = gotoInstallationUninstallationScreen
        )
    }

    // Lifecycle-aware collection supplies the current UiState. Remembering onEvent per viewModel
    // keeps one stable handler across recompositions.
    ui.LanveZoConfirmUninstallation(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = remember(viewModel) { viewModel::onUiEvent }
    )
}
