/*
 * Adds itemCount pager dots to a lazy list. A single PagerDotLambda instance draws every dot and
 * enlarges the one matching pagerState.currentPage; a count of zero adds no dots.
 */
package app.compose.lambdas3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color

class PagerIndicatorRowLambda(
    val itemCount: Int,
    val pagerState: PagerState,
    val activeColor: Color,
    val inactiveColor: Color,
) : LazyListScope.() -> Unit {
    override fun LazyListScope.invoke() {
        items(
            count = itemCount,
            itemContent = PagerDotLambda(pagerState, activeColor, inactiveColor),
        )
    }
}
