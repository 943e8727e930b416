/*
 * Builds the overview screen by getting a view model from sdkViewModel, whose factory wires in the
 * vin, the bridge's getOverview as the data source, and the navigation callbacks. It then collects
 * the view model's uiState and renders it through ui.LanveZoOverview, sending UI events back to
 * onUiEvent.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.lanvezo.presentation.ui

@Composable
internal fun LanveZoOverviewScreen(
    vin: String,
    gotoRequirementsScreen: (String?) -> Unit,
    gotoConfirmUninstallationScreen: (String?) -> Unit,
    gotoInstallationScreen: (ScreenToShow) -> Unit,
    gotoSubscribeFlow: () -> Unit
) = sdkViewModel<LanveZoOverviewViewModel> { lokator ->
    // The overview is fetched through the lokator's bridge, as the merged MultiCaseLambda 5 builds
    // this view model.
    LanveZoOverviewViewModel(
        vin,
        lokator.get<LanveZoBffBridge>()::getOverview,
        gotoRequirementsScreen,
        gotoConfirmUninstallationScreen,
        gotoInstallationScreen,
        gotoSubscribeFlow,
    )
}.run {

    // collectAsStateWithLifecycle by default collects only while the lifecycle is at least
    // STARTED, and each new state recomposes the UI.
    val uiState by this.uiState.collectAsStateWithLifecycle()
    ui.LanveZoOverview(uiState, ::onUiEvent)
}
