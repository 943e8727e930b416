package veltenor.charging.evrovex.common.presentation.pdf

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.daldazo.lorvenia.common.resources.R
import java.io.File
import veltenor.charging.evrovex.common.presentation.LocalLokator
import veltenor.charging.evrovex.common.presentation.getNavigationArgument
import veltenor.charging.evrovex.common.presentation.routeOf
import veltenor.charging.evrovex.common.presentation.routeWithArgument
import veltenor.charging.evrovex.common.presentation.routeWithParam
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

/**
 * The screen that downloads a PDF by its id.
 */
object PdfDownloaderScreen {
    /** Screen navigation route. */
    private const val route = "/pdf_downloader"

    /** The id argument. */
    private const val idArg = "id"

    /** Builds the route of the downloader for the PDF with this id, carrying it as the idArg parameter. */
    fun forId(id: String) = route.routeOf(idArg to id)

    /**
     * Registers the downloader route: the PDF of the route's id is fetched with what
     * [fetchDocument] gives for the lokator and that id, handed to the apps that can receive it,
     * and then the screen goes back with [goBack].
     */
    fun NavGraphBuilder.composableRouteForPdf(
        fetchDocument: (Lokator, String) -> suspend () -> Result<File>,
        goBack: () -> Unit,
    ) {
        composable(
            route = PdfDownloaderScreen.route.routeWithParam(idArg),
            arguments = PdfDownloaderScreen.route.routeWithArgument(idArg),
        ) {
            val context = LocalContext.current
            PdfDownloaderScreen(
                downloadPdf = fetchDocument(LocalLokator.current, it.getNavigationArgument(idArg)),
                onDownloaded = { file ->
                    safeSendPdf(context, file)
                    goBack()
                },
            )
        }
    }

    /**
     * Offers [file] as a PDF to the apps that can receive it, through the app's FileProvider with a
     * read grant; nothing happens when no app can take it.
     */
    fun safeSendPdf(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.getString(R.string.authority_provider), file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // No app can receive the file.
        }
    }
}

/**
 * Downloads a PDF with [downloadPdf] and hands the file to [onDownloaded]; the brand's downloader
 * UI shows the loading and error states, and its retry downloads again.
 */
@Composable
fun PdfDownloaderScreen(
    downloadPdf: suspend () -> Result<File>,
    onDownloaded: (File) -> Unit,
) {
    val viewModel = sdkViewModel<PdfDownloaderViewModel> {
        PdfDownloaderViewModel(downloadPdf, onDownloaded)
    }
    ui.PdfDownloaderUi(viewModel.uiState.collectAsStateWithLifecycle().value, viewModel::retry)
}
