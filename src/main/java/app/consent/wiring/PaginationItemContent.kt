/*
 * Picks a fade level for one pagination dot from where it sits relative to the current page and
 * draws it with PaginationIndicator. On the first two and last two pages the faded dots sit
 * further along one side; elsewhere only the dots two steps away fade to half.
 */
package app.consent.wiring

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daldazo.ui.content.PaginationIndicator

class PaginationItemContent(
    private val currentPage: Int,
    private val pageCount: Int,
    private val isActive: Boolean,
    private val animate: Boolean
) {
    @Composable
    fun LazyItemScope.Content(pageIndex: Int) {
        val alpha = when {
            // Example: on page 0, dot 3 gets 0.5, dot 4 gets 0.25, and all others stay 1.0.
            currentPage == 0 -> if (pageIndex == currentPage + 3) 0.5f else if (pageIndex == currentPage + 4) 0.25f else 1.0f
            currentPage == 1 -> if (pageIndex == currentPage + 2) 0.5f else if (pageIndex == currentPage + 3) 0.25f else 1.0f
            // Example: with 10 pages and current page 8, dot 6 gets 0.5 and dot 5 gets 0.25.
            currentPage == pageCount - 2 -> if (pageIndex == currentPage - 2) 0.5f else if (pageIndex == currentPage - 3) 0.25f else 1.0f
            currentPage == pageCount - 1 -> if (pageIndex == currentPage - 3) 0.5f else if (pageIndex == currentPage - 4) 0.25f else 1.0f
            else -> if (pageIndex == currentPage - 2 || pageIndex == currentPage + 2) 0.5f else 1.0f
        }
        // The animated value is computed even when animate is false, but it is only read when
        // animate is true.
        val animateFloatAsState = animateFloatAsState(alpha, label = "paginationAlphaAnimation")
        PaginationIndicator(
            isCurrent = currentPage == pageIndex,
            isActive = isActive,
            alpha = if (animate) animateFloatAsState.value else 1.0f
        )
    }
}
