/*
 * Jumps at once, without animation, to the first list item; it must run in a coroutine.
 */
package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToTopLambda(private val listState: LazyListState) {
    suspend operator fun invoke() {
        listState.scrollToItem(index = 0)
    }
}
