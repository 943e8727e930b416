package app.compose.content2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Page content of the ImageNewsfeed pager: shows the image of the given page.
 */
@Suppress("FunctionNaming")
@Composable
internal fun PagerScope.ImageNewsfeedPageContent(
    content: @Composable PagerScope.(Any?, Float) -> Unit,
    images: List<Any?>,
    itemSpacing: Float,
    index: Int,
) {
    // index must lie within images, or the lookup throws IndexOutOfBoundsException.
    content(images[index], itemSpacing)
}
