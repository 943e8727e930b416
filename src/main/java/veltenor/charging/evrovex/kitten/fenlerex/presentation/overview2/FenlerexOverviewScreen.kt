package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

/**
 * The view model factory receives these callbacks by position. goToAddChargingStation and
 * goToChargingSessions share the type (Boolean) -> Unit, so swapping them still compiles.
 */
@Composable
fun FenlerexOverviewScreen(
    goToDetail: (String) -> Unit,
    goToAddChargingStation: (isCombined: Boolean) -> Unit,
    goToAddSolar: (location: Location) -> Unit,
    goToChargingSessions: (isCombined: Boolean) -> Unit,
    goToChargingCards: (locationId: String) -> Unit,
    goToSolarSystemDetails: (HomeChargingStation.SolarSystem) -> Unit,
    locationId: String,
) {
    // No Lokator is available in preview mode; the view model is then built by reflection.
    val viewModel = sdkViewModel<FenlerexOverviewViewModel> { lokator ->
        FenlerexOverviewViewModel(
            goToDetail,
            goToAddChargingStation,
            goToAddSolar,
            goToSolarSystemDetails,
            goToChargingSessions,
            goToChargingCards,
            locationId,
            lokator.get<FenlerexBffBridge>()::getHomeChargingInfrastructure,
        )
    }
    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed
    // while the screen is off.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ui.FenlerexOverview2Ui(uiState, viewModel::onUiEvent)
}
