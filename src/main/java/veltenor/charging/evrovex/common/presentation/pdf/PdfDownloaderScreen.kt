package veltenor.charging.evrovex.common.presentation.pdf

import veltenor.charging.evrovex.common.presentation.routeOf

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
}
