/*
 * Builds the requirements screen by creating a view model through sdkViewModel and rendering its
 * state with ui.LanveZoRequirements, which sends user events back to onUiEvent.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.lanvezo.domain.PostInstallContractUseCase
import veltenor.charging.evrovex.kitten.lanvezo.presentation.ui
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.lokator.get

@Composable
fun LanveZoRequirementsScreen(
    vin: String,
    emaid: String,
    goBackToOverview: () -> Unit,
    gotoInstallationUninstallationScreen: (ScreenToShow) -> Unit
) {
    val viewModel = sdkViewModel { lokator ->
        LanveZoRequirementsViewModel(
            postInstallContractUseCase = { lokator.get<PostInstallContractUseCase>()(vin, emaid) },
            gotoOverviewScreen = goBackToOverview,
            gotoInstallationScreen = gotoInstallationUninstallationScreen
        )
    }

    ui.LanveZoRequirements(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        viewModel::onUiEvent
    )
}
