/*
 * Draws one 8 dp dot per page in a horizontally scrolling row. The dot at the pager's current page
 * gets the foreground colour and every other dot gets the subdued accent. Because currentPage is
 * read from the PagerState, the highlight moves as the page changes. The dot count comes from
 * pageCount, not from the pager, so the caller must keep the two in step.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

/**
 * Describes a horizontal pager indicator.
 *
 * @param modifier Modifier.
 * @param pagerState Backing pager state.
 * @param pageCount How many pages are in use.
 */
@Composable
fun VolkswagenHorizontalPagerIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    pageCount: Int
) {
    // Both colours are read once here and shared by every dot.
    val foregroundPrimary = VwdTheme.semColors.foregroundPrimary
    val accentSubdued = VwdTheme.semColors.accentSubdued

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices run from 0 to pageCount minus one. A pageCount of 0 draws no dots.
        items(pageCount) {
            val currentPage = pagerState.currentPage == it

            // Clipping comes before background so the colour fills only the circle. Size then
            // fixes each dot at 8 by 8 dp.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        if (currentPage) foregroundPrimary
                        else accentSubdued
                    )
                    .size(8.dp)
            )
        }
    }
}
