package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.ui

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ZendaVoOverviewScreen(
    goToAddZendaVo: (ZendaVoResponse?) -> Unit,
    goToOrderZendaVo: (String) -> Unit,
    addedCard: StateFlow<ZendaVoResponse?>
) {
    // Navigation callbacks and the addedCard flow go straight to the view model; the remaining
    // dependencies are the charging card calls of the Lokator's bridge, as the merged wiring builds it.
    val viewModel = sdkViewModel<ZendaVoOverviewViewModel> { lokator ->
        val bridge = lokator.get<ZendaVoBffBridge>()
        ZendaVoOverviewViewModel(
            goToAddZendaVo,
            goToOrderZendaVo,
            bridge::getChargingCards,
            bridge::activateZendaVo,
            bridge::deactivateZendaVo,
            bridge::addZendaVo,
            { assetId -> bridge.downloadZendaVoImage(assetId = assetId, screenWidth = calculateScreenWidth()) },
            addedCard,
        )
    }
    // State is collected only while the lifecycle is at least STARTED, and user events go back
    // through onUiEvent.
    ui.ZendaVoOverviewUi(
        overviewUiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
