/*
 * Composable entry point for the export screen. It builds the export view model from the caller's
 * filters and date range, then renders the home export UI from that view model's collected state
 * and sends every UI event back to it. Both dates are forced non-null when the view model is
 * built, so a null start or end date throws a NullPointerException at that point.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pdfexport.MultiPurposeFunction
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.lokator.get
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
    val context = LocalContext.current
    // Built as the merged MultiCaseLambda 1 does: the records PDF through the lokator's bridge,
    // opened in a viewer (MultiPurposeFunction 0); the export screen is only reached with a date
    // range.
    val viewModel = sdkViewModel { lokator ->
        HomeChargingHistoryExportPDFViewModel(
            downloadPdfUseCase = lokator.get<ChargingHistoryBffBridge>()::getHomeChargingRecordsPdf,
            openPdfUseCase = MultiPurposeFunction(context, 0),
            goBack = goBack,
            filters = filters,
            startDate = startDate!!,
            endDate = endDate!!,
        )
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, and the
    // UI recomposes with each new state value.
    Ui.home.HomeChargingHistoryExportPDFUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
