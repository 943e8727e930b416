package veltenor.charging.evrovex.common.presentation.pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdfdownload.PdfDownloadAction
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

/**
 * Downloads a PDF as soon as it is created and hands the file on; while downloading the state is
 * loading, a failure shows the error, from which [retry] downloads again (PdfDownloadAction).
 */
class PdfDownloaderViewModel(
    val downloadPdf: suspend () -> Result<File>,
    val onDownloaded: (File) -> Unit,
) : ViewModel() {

    val uiState = MutableStateFlow<UiState<Unit>>(UiState.loading())

    init {
        retry()
    }

    fun retry(): Job {
        val action = PdfDownloadAction(this)
        return viewModelScope.launch { action(this) }
    }
}
