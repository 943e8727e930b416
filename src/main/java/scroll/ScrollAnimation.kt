package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState

/**
 * Smoothly scroll a [ScrollState] to the [index] position.
 *
 * @param scrollable the scroll state to animate
 * @param animate true if scrolling is enabled, otherwise the returned lambda does nothing
 */
fun ScrollAnimation(
    scrollable: ScrollState, animate: Boolean
): suspend (index: Int) -> Unit = { index ->
    if (animate) {
        // The index is passed on unchanged, with no offset like the list overload.
        scrollable.animateScrollTo(index)
    }
}

/**
 * Smoothly scroll a [LazyListState] to the item before [index]; nothing happens when [index] is not positive.
 *
 * @param scrollable the list state to animate
 * @param animate true if scrolling is enabled, otherwise the returned lambda does nothing
 */
fun ScrollAnimation(
    scrollable: LazyListState, animate: Boolean
): suspend (index: Int) -> Unit = { index ->
    if (animate && index > 0) {
        // The index > 0 guard keeps index - 1 non-negative; for example, index 3 scrolls to item
        // 2.
        scrollable.animateScrollToItem(index - 1)
    }
}
