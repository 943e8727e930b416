/*
 * Fills a lazy list in a fixed order: an optional drawable image, the prepared and values lists as
 * clickable charging rows, an optional warning card, then an optional charging-state row. The
 * caller's flags decide which sections appear. The same onItemClick goes to every row and to the
 * warning card.
 */
package app.evvevia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chargingstate.ChargingStateItemContent
import com.daldazo.lorvenia.charging.compose.ChargingItem
import com.daldazo.lorvenia.common.resources.R
import telverio.BottomSheetOrChargingItemContent

class ChargingItemsBuilder(
    val showRefreshButton: Boolean,
    val preparedList: List<Any>,
    val valuesMap: List<Any>,
    val shouldShowPreParkWarning: Boolean,

    val onItemClick: (String) -> Unit,
    val showWarningCard: Boolean,

    val showChargingStateItem: Boolean,
    val columnScope: ColumnScope,
    val isCharging: Boolean
) : Function1<LazyListScope, Unit> {

    /**
     * Each item or items call appends rows, so the order of these blocks is the on-screen order.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        if (showRefreshButton) {
            lazyListScope.item {
                Image(
                    painterResource(id = R.drawable.img_car_park),
                    null,
                    with(columnScope) {
                        // Padding is applied before align and fillMaxWidth, so the image is inset
                        // 20dp at the top and sides with no bottom gap. Align is a ColumnScope
                        // extension, which is why it runs inside with(columnScope).
                        Modifier.Companion.padding(
                            start = 20.dp,
                            top = 20.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        ).align(Alignment.CenterHorizontally)
                    }.fillMaxWidth(),
                    Alignment.Companion.Center,
                    ContentScale.Companion.FillWidth
                )
            }
        }
        // Example: preparedList [a, b] and valuesMap [c] give the rows a, b, c with no divider
        // between them.
        if (shouldShowPreParkWarning) {
            // Both lists shown as one continuous list
            val resultList = preparedList.plus(valuesMap)
            lazyListScope.items(resultList) { item ->
                ChargingItem(item, Modifier, onItemClick)
            }
        } else {
            // Otherwise the two lists render as separate runs of rows.
            lazyListScope.items(preparedList) { item ->
                ChargingItem(item, Modifier, onItemClick)
            }

            // The divider appears only when the second list has entries, so an empty valuesMap
            // leaves no trailing divider. An empty preparedList with a non-empty valuesMap puts
            // the divider first.
            if (valuesMap.isNotEmpty()) {
                lazyListScope.item {
                    HorizontalDivider(
                        Modifier.Companion.padding(horizontal = 16.dp, vertical = 0.dp)
                    )
                }
            }
            lazyListScope.items(valuesMap) { item ->
                ChargingItem(item, Modifier, onItemClick)
            }
        }
        // The card receives the same pre-park flag that chose the list layout above.
        if (showWarningCard) {
            lazyListScope.item {
                BottomSheetOrChargingItemContent(shouldShowPreParkWarning, onItemClick)
            }
        }
        // This row is added last and depends only on isCharging.
        if (showChargingStateItem) {
            lazyListScope.item {
                ChargingStateItemContent(isCharging)
            }
        }
    }
}
