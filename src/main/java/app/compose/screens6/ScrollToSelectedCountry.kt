/*
 * Scrolls the list so the selected country sits near the viewport's middle. With no country
 * selected, indexOfFirst gives -1, which is raised to 0, so the first item is used.
 */
package app.compose.screens6

import androidx.compose.foundation.lazy.LazyListState
import kotlin.collections.getOrNull
import kotlin.ranges.coerceAtLeast
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel

suspend fun LazyListState.scrollToSelectedCountry(
    state: CountrySelectionViewModel.State.CountrySelectionState
) {
    val layoutInfo = layoutInfo
    val selectedIndex = state.countries.indexOfFirst { it.isSelected }.coerceAtLeast(0)

    // For example, start 0, end 1000 and a first visible item of 100 pixels give -500 + 50 = -450.
    val viewportHalfCenter = (-layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2
    val selectedItemHalfSize = (layoutInfo.visibleItemsInfo.getOrNull(0)?.size ?: 0) / 2
    val offset = viewportHalfCenter + selectedItemHalfSize

    scrollToItem(selectedIndex, offset)
}
