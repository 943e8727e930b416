/*
 * Runs one PDF download, setting the view model's UI state to loading and then to an error state
 * if the download fails.
 */
package app.pdfdownload

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderViewModel
import kotlinx.coroutines.CoroutineScope

class PdfDownloadAction(
    private val viewModel: PdfDownloaderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the suspending download so loading shows while it runs. On success,
        // onDownloaded receives the result and this block sets no further state.
        viewModel.uiState.value = UiState.loading()
        viewModel.downloadPdf()
            .onSuccess { viewModel.onDownloaded(it) }
            .onFailure { viewModel.uiState.value = UiState.error(ErrorUiState.from(it)) }
    }
}
