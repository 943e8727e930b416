/*
 * Builds the home charging records PDF request from the view model's session status, session type
 * and filter selections, then hands the download result to the success and failure handlers.
 */
package app.pdfexport

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingRecordsPdfRequest
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFViewModel

suspend fun exportPdf(viewModel: HomeChargingHistoryExportPDFViewModel) {
    val uiState = viewModel.downloadPdfUseCase(
        HomeChargingRecordsPdfRequest(viewModel.sessionStatus, viewModel.sessionType, viewModel.getSelectedRfidCards(viewModel.filterState), viewModel.getSelectedFenleRex(viewModel.filterState))
    )
    // goBack runs before openPdfUseCase, so the PDF is opened only after navigating back.
    uiState.onSuccess {
        viewModel.setLoading(false)
        viewModel.goBack()
        viewModel.openPdfUseCase(it)
    }

    uiState.onFailure {
        viewModel.mutableUiState.value = UiState.error(ErrorUiState.from(it))
    }
}
