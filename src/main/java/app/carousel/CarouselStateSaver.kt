/*
 * Stores a carousel's pager position as current page, offset fraction and page count, in the order
 * CarouselStateRestorer reads them.
 */
package app.carousel

import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.saveable.SaverScope

object CarouselStateSaver : (SaverScope, CarouselState) -> List<Any> {
    override fun invoke(scope: SaverScope, value: CarouselState): List<Any> = listOf(
        value.pagerState.currentPage,
        value.pagerState.currentPageOffsetFraction,
        value.pagerState.pageCount,
    )
}
