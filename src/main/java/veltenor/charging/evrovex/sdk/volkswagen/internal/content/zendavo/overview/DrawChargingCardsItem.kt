/*
 * Renders one charging card of the overview list by index. A column shows the card's image, its
 * status and labels, and its name and number. The name and number step also receives itemContent,
 * and a price disclaimer appears only for publicly visible cards. A 32dp gap follows the column.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem

/**
 * Content of each item in the column list.
 */
class DrawChargingCardsItem(
    @JvmField val items: List<ZendaVoOverviewItem>,
    @JvmField val itemContent: (ZendaVoOverviewItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items or this throws, so the list's item count has to equal
        // items.size.
        val zendaVoOverviewItem = items[index]

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            drawImage(zendaVoOverviewItem.zendaVoImageRequest)

            Spacer(Modifier.height(16.dp))
            drawStatusAndLabels(zendaVoOverviewItem)

            Spacer(Modifier.height(12.dp))
            drawNameAndNumber(zendaVoOverviewItem, itemContent)

            // The disclaimer is drawn only when isPublicVisible is true, but the 12dp spacer below
            // is added in both cases, so hidden cards keep the same bottom gap.
            if (zendaVoOverviewItem.isPublicVisible) {
                drawMutablePricesDisclaimer()
            }
            Spacer(Modifier.height(12.dp))
        }
        // This spacer sits outside the Column, so the 32dp gap is not part of the column's
        // arrangement.
        Spacer(Modifier.height(32.dp))
    }
}
