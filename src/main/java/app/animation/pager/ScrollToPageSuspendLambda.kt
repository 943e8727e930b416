/*
 * Jumps the pager to the page without animation, then sets the scroll state to that page's scaled
 * offset, truncated to an Int.
 */
package app.animation.pager

import androidx.compose.foundation.ScrollState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.daldazo.lorvenia.resources.composables.slider.getScaleOffsetOfPage

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollPagerToPage(
    pagerState: PagerState,
    page: Int,
    scrollState: ScrollState,
    scaleFraction: Float
) {
    pagerState.scrollToPage(page)
    scrollState.scrollTo(getScaleOffsetOfPage(scaleFraction, page).toInt())
}
