/*
 * Maps a fixed integer `kind` to one pager motion and runs it as a suspend call, so `scroll` must
 * be called from a coroutine. The file-level suppression lets the file call pager helpers that
 * would otherwise be rejected as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToNextPage
import androidx.compose.foundation.pager.animateToPreviousPage

// kind 0: go to page 1, 1: previous page, 2: next page, else: stop scrolling
class PagerScrollAction(
    val kind: Int,
    val pagerState: PagerState
) {

    /**
     * Kind 0 always targets page index 1, whatever the current page. Any kind outside 0 to 2, such
     * as 3 or -1, stops an ongoing scroll.
     */
    suspend fun scroll() {
        if (kind == 0) pagerState.animateScrollToPage(1) else
            if (kind == 1) pagerState.animateToPreviousPage() else
                if (kind == 2) pagerState.animateToNextPage() else
                    pagerState.stopScroll()
    }
}
