/*
 * Composable wrappers around the foundation pager. HorizontalPager keeps a parameter named
 * beyondBoundsPageCount and feeds it to the library's beyondViewportPageCount. It always uses the
 * library's default fling behavior and exposes no parameter to change it.
 * defaultPageNestedScrollConnection returns the same kind of connection that HorizontalPager
 * builds for its nestedScrollConnection default.
 */
package technology.veltenor.cat.compose16compat.oncompose17

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The nestedScrollConnection default is built from state with horizontal orientation. For example,
 * beyondBoundsPageCount = 1 keeps one extra page composed past each edge of the visible pages.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    nestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
        state,
        Orientation.Horizontal
    ),
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // The fully qualified name is required because this function has the same name. An unqualified
    // call would resolve to this wrapper and recurse endlessly.
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = PagerDefaults.flingBehavior(state),
        reverseLayout = reverseLayout,
        userScrollEnabled = userScrollEnabled,
        pageNestedScrollConnection = nestedScrollConnection,
        key = key,
        pageContent = pageContent
    )
}

@ExperimentalFoundationApi
@Composable
fun defaultPageNestedScrollConnection(state: PagerState): NestedScrollConnection {
    // Orientation is fixed to horizontal, so this connection matches only horizontal pagers.
    return PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal)
}
