package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import kotlinx.datetime.Instant

@Composable
public fun ChargingHistoryExportPDFScreen(
    goBack: () -> Unit,
    filters:List<HomeChargingHistoryFilterItem>,
    startDate: Instant?,
    endDate: Instant?
) {
    // Read during composition, because the factory lambda below cannot read composition locals
    // itself.
    val context = LocalContext.current
    val viewModel = sdkViewModel { lokator ->
        HomeChargingHistoryExportPDFViewModel(
            goBack = goBack,
            exportPDFData = ExportPDFData(filters, startDate, endDate),
            context = context,
            lokator = lokator,
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. It
    // redraws the UI on every new state.
    Ui.home.HomeChargingHistoryExportPDFUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
