package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData

/**
 * The [HomeChargingHistoryScreen] is a composable that has the view model and then renders the ui
 */
@Composable
fun HomeChargingHistoryScreen(
    goToDetail: (String /* id */) -> Unit,
    exportFilters: (ExportPDFData) -> Unit,
) {
    // The bridge comes from the lokator, and the two screen callbacks become the view model's
    // detail navigation and export handlers.
    val viewModel = sdkViewModel<HomeChargingHistoryViewModel> { lokator ->
        HomeChargingHistoryViewModel(
            goToDetailScreen = goToDetail,
            exportFilters = exportFilters,
            getChargingHistoryUseCase = lokator.get<ChargingHistoryBffBridge>()::getHomeChargingHistory,
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the overview.
    Ui.home.HomeChargingHistoryOverviewUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
