/*
 * Provides the loading and error slots for a Coil SubcomposeAsyncImage. Both slots show the same
 * fixed painter with the same modifier, so the placeholder and the failure look identical.
 */
package app.compose.content2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

class ImageStateContent(
    private val painter: Painter,
    private val modifier: Modifier,
) {
    @Composable
    fun SubcomposeAsyncImageScope.LoadingContent(it: AsyncImagePainter.State.Loading) {
        Image(
            modifier = modifier,
            painter = painter,
            contentDescription = null,
        )
    }

    /**
     * The Error state is not read, so the failure details never change what is shown.
     */
    @Composable
    fun SubcomposeAsyncImageScope.ErrorContent(it: AsyncImagePainter.State.Error) {
        Image(
            modifier = modifier,
            painter = painter,
            contentDescription = null,
        )
    }
}
