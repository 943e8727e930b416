/*
 * Builds the settings screen for one charging station and renders it through ui.TelveRioUi. A
 * TelveRioViewModel is created once with navigation callbacks and with use cases that call
 * FenlerexBffBridge. The UI reads the view model's uiState and sends each user action back through
 * onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun TelveRioScreen(
    chargingStationId: String,
    goToChangeName: (status: PrivorioNameStatus) -> Unit,
    goToOverview: () -> Unit,
    goToChangeLocation: () -> Unit,
    goToChangeAuthMode: (status: PrivorioAuthModeStatus) -> Unit,
    goToFirmware: (chargingStationId: String) -> Unit,
    gotoExternalWebsiteUseCase: (link: String) -> Unit,
) {
    // The Lokator is null in preview mode; the view model is then created reflectively
    // The station requests go through the lokator's bridge (station, reboot, unlink, firmware),
    // as the merged confirmation ScreenLambda builds this view model.
    val viewModel: TelveRioViewModel = sdkViewModel { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        // Station and firmware lookups are lambdas that capture chargingStationId. Reboot and
        // unlink are passed as method references, so the view model supplies their arguments.
        TelveRioViewModel(
            chargingStationId = chargingStationId,
            goToChangeName = goToChangeName,
            goToChangeAuthMode = goToChangeAuthMode,
            goToOverview = goToOverview,
            goToChangeLocation = goToChangeLocation,
            privorioUseCase = { bridge.getChargingStation(chargingStationId) },
            rebootUseCase = bridge::reboot,
            unlinkUseCase = bridge::unlink,
            firmwareUseCase = { bridge.getChargingStationFirmware(chargingStationId) },
            goToFirmware = goToFirmware,
            gotoExternalWebsiteUseCase = gotoExternalWebsiteUseCase,
        )
    }

    // Collection pauses while the lifecycle is below STARTED, and each emitted state triggers
    // recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The UI never calls the view model directly; every action reaches it as one TelveRioUiEvent.
    ui.TelveRioUi(state, viewModel::onUiEvent)
}
