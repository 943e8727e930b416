/*
 * Lets the loading block redraw the last content LoadingContentError showed behind a cover instead
 * of a blank screen. The scope only holds that value, and Background draws nothing while it is
 * null.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

class LoadingScope<T : Any?>(private val background: T?) {

    /**
     * False until some content has been shown, for example during the first load.
     */
    val hasBackground: Boolean
        get() = background != null

    /**
     * For blocking out the background content, optionally pass an
     * [overlay] color to apply to the background.
     */
    @Composable
    fun Background(
        overlay: Color? = null,
        content: @Composable (T) -> Unit
    ) {
        background?.let { background ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                content(background)
                // With no overlay the covering box is transparent, but it still sits above the
                // drawn content.
                val backgroundColor = overlay?.let { color -> Modifier.background(color) } ?: Modifier
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(backgroundColor)
                        .pointerInput(Unit) { }
                )
            }
        }
    }
}
