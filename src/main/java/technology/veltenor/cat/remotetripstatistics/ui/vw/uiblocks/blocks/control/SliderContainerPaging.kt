package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.s20

/**
 * Lines the slider up for its current page: the first and the last page keep the s20 edge
 * padding, every page between is centred with [nextItemVisibleOffset] of its neighbours showing
 * on both sides; the pager then settles on the current page with the new padding.
 */
internal suspend fun autoScrollPages(
    state: PagerState,
    items: List<@Composable () -> Unit>,
    contentPadding: MutableState<Dp>,
    nextItemVisibleOffset: Dp,
) {
    contentPadding.value = when (state.currentPage) {
        0, items.lastIndex -> s20
        else -> nextItemVisibleOffset
    }
    state.animateScrollToPage(state.currentPage)
}
