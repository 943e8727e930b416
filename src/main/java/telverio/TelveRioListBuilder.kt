/*
 * Fills a lazy list with one row per setting item, then appends the two charging entries only when
 * the UI state shows hyperlinks.
 */
package telverio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState

/**
 * isLast is true only at lastIndex: with three items, index 2 alone is flagged. An empty list
 * yields no rows, since lastIndex is -1.
 */
private fun TelveRioListBuilder(
    list: List<TelveRioItem>,
    uiState: TelveRioUiState,
    onHyperlinkClick: (String) -> Unit
): LazyListScope.() -> Unit = {

    itemsIndexed(list) { index, item ->
        TelveRioRow(
            item = item,
            isLast = index == list.lastIndex
        )
    }

    if (uiState.isHyperlinkVisible) {

        // The price-optimized entry comes first and the solar entry second, both after every row.
        item(
            content = PriceOptimizedChargingItem(
                settings = uiState,
                onHyperlinkClick = onHyperlinkClick
            )
        )

        item(
            content = SolarChargingItem(
                settings = uiState,
                onHyperlinkClick = onHyperlinkClick
            )
        )
    }
}
