package app.preview

import androidx.compose.ui.platform.UriHandler

/** Opens the given URI with [uriHandler]; every [mode] does the same. */
class UriOpener(
    private val uriHandler: UriHandler,
    private val mode: Int,
) : Function1<String, Unit> {
    /**
     * The result is Unit whichever branch runs.
     */
    override fun invoke(uri: String) = when (mode) {
        0 -> uriHandler.openUri(uri)
        else -> uriHandler.openUri(uri)
    }
}
