/*
 * Scrolls a pagination row so the current page sits inside a five-dot window. It first suspends
 * until PaginationFlowFilter lets the first value of a snapshotFlow over LazyListStateQuery
 * through, and only then scrolls.
 */
package app.consent.wiring

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.focus.LazyListStateQuery
import com.daldazo.ui.content.PaginationFlowFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ScrollToCurrentPageLambda(
    private val listState: LazyListState,
    private val pageCount: Int,
    private val currentPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        PaginationFlowFilter(snapshotFlow(LazyListStateQuery(listState, 6)))
            .first()
        val listState = listState
        val pageCount = pageCount
        listState.animateScrollToItem(
            if (pageCount > 5) {
                if (currentPage > 2) {
                    // Example: with 10 pages and current page 8, 8 >= 7 gives index 5 (dots 5–9);
                    // with current page 4 it gives index 2 (dots 2–6).
                    if (currentPage >= pageCount - 3) pageCount - 5 else currentPage - 2
                } else {
                    0
                }
            } else {
                0
            }
        )
        val listState2 = listState
        // After the item scroll, any remaining offset of the first visible item is scrolled by as
        // well.
        if (listState2.firstVisibleItemScrollOffset != 0) {
            listState.animateScrollBy(listState2.firstVisibleItemScrollOffset.toFloat())
        }
    }
}
