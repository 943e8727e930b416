/*
 * Draws a row of page-indicator dots, one per page, where the current page's dot is larger and
 * tinted differently, and both changes animate. LazyListPagination works out the current page from
 * which item of a lazy list is most visible, then passes it through Pagination to paginationRow.
 * paginationRow lays out one PaginationIndicator per page in a LazyRow that the user cannot
 * scroll. When there are five or more pages, the row has a fixed width and scrolls itself to keep
 * a window of dots around the current page. The preview functions render sample rows using the
 * same paginationRow.
 */
package com.daldazo.ui.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import kotlinx.coroutines.flow.filter

import kotlin.math.abs

import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor

/**
 * Shared by the row height and the active dot, so the row's height already fits the largest dot.
 */
private val selectedDotSize: Dp = 8.dp
private val dotSize: Dp = 4.dp
private val maxRowWidth: Dp = 58.dp
private val itemSpacing: Dp = 8.dp

/**
 * Pagination that follows the most visible item of the given lazy list.
 */
@Composable
internal fun LazyListPagination(
    lazyListState: LazyListState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // using derived state avoids recomposition on every scroll offset change
    val layoutInfo by
        remember(lazyListState) { derivedStateOf { lazyListState.layoutInfo } }
    // The derived state is rebuilt whenever the viewport bounds or the list of visible items
    // change, and it yields a single page index.
    val scrollProperties by remember(
        layoutInfo.viewportStartOffset,
        layoutInfo.viewportEndOffset,
        layoutInfo.visibleItemsInfo,
    ) {
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        derivedStateOf {
            // index of the item with the largest visible part inside the viewport
            visibleItemsInfo.maxByOrNull { item ->
                val start = maxOf(item.offset, layoutInfo.viewportStartOffset)
                // Example: with a viewport of 0..400, an item at offset -100 with size 300 shows
                // 200 px. The next item, at offset 216 with size 300, shows 400 - 216 = 184 px, so
                // the first item wins. An empty visible list falls back to page 0.
                val end = minOf(item.offset + item.size, layoutInfo.viewportEndOffset)
                end - start
            }?.index ?: 0
        }
    }

    // The page only changes when a different item becomes the most visible one, not on every
    // scroll pixel.
    Pagination(
        page = scrollProperties,
        pageCount = pageCount,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Pagination components that shows the current page, and number of pages.
 */
@Composable
internal fun Pagination(
    page: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // With six or more pages, dots more than one step away from the current page are drawn at half
    // alpha. The enabled flag only changes the active dot's colour.
    val isInfinite = pageCount > 5
    paginationRow(
        page = page,
        pageCount = pageCount,
        isActive = isInfinite,
        animate = enabled,
        modifier = modifier,
    )
}

/**
 * Shows five rows of five pages, each row with a different current page and no dimming.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
fun PaginationIndicatorPreview() {
    VwdTheme {
        Column(
            modifier =
                Modifier
                    .width(100.dp)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            repeat(5) { index ->
                paginationRow(
                    page = index,
                    pageCount = 5,
                    isActive = false,
                    animate = false,
                )
            }
        }
    }
}

@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
fun PaginationInfinitePreview() {
    VwdTheme {
        Column(
            modifier = Modifier.width(100.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Builds columns for 4, 5 and 6 pages, and only the middle column (5 pages) has
            // dimming turned on.
            repeat(3) { index ->
                PaginationPreviewColumn(
                    checked = index == 1,
                    enabled = true,
                    pageCount = index + 4,
                )
            }
        }
    }
}

/** Composable that uses lazy row whenever the pagination needs to show more pages. */
@Composable
private fun paginationRow(
    page: Int,
    pageCount: Int,
    isActive: Boolean,
    animate: Boolean,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // Restarts on each page or page count change. The collector keeps running, so a later change in
    // item count scrolls again to the same page.
    LaunchedEffect(page, pageCount) {
        // wait until the row has items before scrolling to the current page
        snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
            .filter { it > 0 }
            .collect {
                // Puts the first visible dot two places before the page, kept within
                // 0..pageCount-5. Example: with 8 pages and page 6, 4 is limited to 3, so dots 3
                // to 7 show. With page 1, -1 becomes 0. With 4 or fewer pages the target is always
                // 0.
                lazyListState.animateScrollToItem(
                    (page - 2).coerceIn(0, (pageCount - 5).coerceAtLeast(0)),
                )
            }
    }

    // From five pages up, the fixed width clips the row to a window of dots, and the scroll above
    // chooses which window. With fewer pages the row takes its natural width.
    val widthModifier =
        if (pageCount >= 5) {
            Modifier.requiredWidth(maxRowWidth)
        } else {
            Modifier
        }
    // The fixed height stops the layout from jumping while a dot grows or shrinks.
    Box(
        modifier = modifier.height(selectedDotSize),
        contentAlignment = Alignment.Center,
    ) {
        // User scrolling is off, so the row only moves through the LaunchedEffect above.
        LazyRow(
            modifier = widthModifier,
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
            userScrollEnabled = false,
        ) {
            // Each index gets a dot, and only the index equal to page is drawn as active.
            items(pageCount) { index ->
                PaginationIndicator(
                    isActive = page == index,
                    alpha = if (isActive && abs(index - page) > 1) 0.5f else 1f,
                    enabled = animate,
                )
            }
        }
    }
}

/** A view of pagination that shows the pagination through a row. */
@Composable
private fun PaginationIndicator(
    isActive: Boolean,
    enabled: Boolean,
    alpha: Float,
) {
    // Active dots use the secondary colour when animation is enabled and the primary colour
    // otherwise. Inactive dots use the subdued accent.
    val color =
        when {
            isActive && enabled -> VwdTheme.foregroundSecondaryColor()
            isActive -> VwdTheme.foregroundPrimaryColor()
            else -> VwdTheme.semColors.accentSubdued
        }

    val dotColor =
        animateColorAsState(
            targetValue = color,
            animationSpec = tween(),
            label = "paginationColorAnimation",
        )

    // Grows the dot to the selected size when it becomes active and shrinks it back to dotSize
    // when it stops being active.
    val size =
        animateDpAsState(
            targetValue = if (isActive) selectedDotSize else dotSize,
            animationSpec = tween(),
            label = "paginationSizeAnimation",
        )

    // The dot is clipped to a circle before the background is drawn, so the fill shows as a round
    // dot whose size comes from the animated value.
    Box(
        modifier =
            Modifier
                .clip(CircleShape)
                .alpha(alpha)
                .background(dotColor.value)
                .size(size.value),
    )
}

@Composable
internal fun PaginationPreviewColumn(
    enabled: Boolean,
    pageCount: Int,
    checked: Boolean = false,
) {
    // Draws one row for each page index, so every possible current page can be seen together, and
    // checked turns on the distant-dot dimming.
    Column(
        modifier =
            Modifier
                .width(100.dp)
                .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(pageCount) { index ->
            paginationRow(
                page = index,
                pageCount = pageCount,
                isActive = checked,
                animate = enabled,
            )
        }
    }
}
