package technology.veltenor.cat.rcc.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Lets a screen set the header text that the hosting app shows above it, through the app's
 * [setHeader] callback.
 */
class HeaderSetter(private val setHeader: (String) -> Unit) {

    /**
     * Sets the header to [title] when this is composed, and again whenever the title changes.
     */
    @Composable
    fun Header(title: String) {
        LaunchedEffect(title) {
            setHeader(title)
        }
    }

    /**
     * Like [Header]; a null [text] leaves the header as it is.
     */
    @Composable
    fun SetText(text: String?) {
        if (text != null) {
            Header(text)
        }
    }
}
