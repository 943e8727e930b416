package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.lokator.get

/**
 * Detail of one home charging record: the view model is built as the merged SdkLambdaDispatcher
 * builds it (the record loaded through the charging history bridge, the copy action handed to
 * [clipboardUseCase], station images from the common bridge sized to the screen width), then the
 * brand UI renders its state.
 */
@Composable
fun HomeChargingHistoryDetailScreen(
    chargingRecordId: String,
    clipboardUseCase: (String) -> Unit,
) {
    val viewModel = sdkViewModel<HomeChargingHistoryDetailViewModel> { lokator ->
        val commonBridge = lokator.get<CommonFenlerexBffBridge>()
        HomeChargingHistoryDetailViewModel(
            chargingRecordId,
            lokator.get<ChargingHistoryBffBridge>()::getHomeChargingHistoryDetail,
            clipboardUseCase,
        ) { imageId -> commonBridge.downloadPrivorioImage(imageId, calculateScreenWidth()) }
    }
    Ui.home.HomeChargingHistoryDetailUi(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        remember(viewModel) { viewModel::onUiEvent }
    )
}
