package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus

/**
 * Navigation callbacks reach only the view model. The UI gets just state and an event sink, so it
 * navigates by sending events.
 */
@Composable
fun TelveRioScreen2(
    chargingStationId: String,
    goToChangeName: (PrivorioNameStatus) -> Unit,
    goToOverview: () -> Unit,
    goToChangeLocation: () -> Unit,
    goToChangeAuthMode: (PrivorioAuthModeStatus) -> Unit,
    goToFirmware: (String) -> Unit,
    goToPvCharging: () -> Unit,
) {
  // In preview mode no Lokator is available and the view model is created reflectively instead
  // The station requests go through the lokator's bridge (station, reboot, unlink, firmware), as
  // the merged confirmation ScreenLambda builds the settings view model.
  val viewModel = sdkViewModel<TelveRioViewModel> { lokator ->
    val bridge = lokator.get<FenlerexBffBridge>()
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
      goToPvCharging = goToPvCharging,
    )
  }
  // State is collected only while the lifecycle is at least STARTED.
  ui.TelveRioUi2(viewModel.uiState.collectAsStateWithLifecycle().value, viewModel::onUiEvent)
}
