package app.garage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.rememberCoroutineScope
import com.daldazo.ui.vehicle.garage.GarageItem
import com.daldazo.ui.vehicle.garage.SwipeableVehicleItem
import kotlinx.coroutines.launch

/**
 * The garage list's rows (app/ixdator/ui/ComposeScreenLambda 4), as GarageScreen's list builds
 * them: one swipeable vehicle row per item, a divider on every row but the last, and a delete that
 * scrolls the list back to its top. [kind] 9 is the only body.
 */
class GarageListContentLambda(
    val items: List<*>,
    val tag: String?,
    val revealItem: Function1<*, *>,
    val onItemSelected: Function1<*, *>,
    val listState: LazyListState,
    val onDeleteVehicle: Function1<*, *>,
    val kind: Int,
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val reveal = revealItem as (String) -> Unit
        val select = onItemSelected as (GarageItem.Vehicle) -> Unit
        val delete = onDeleteVehicle as (Any?) -> Unit
        scope.itemsIndexed(items) { itemIndex, garageItem ->
            val coroutineScope = rememberCoroutineScope()
            val item = garageItem as GarageItem.Vehicle
            SwipeableVehicleItem(
                tag,
                { reveal(it) },
                item,
                itemIndex != items.size - 1,
                { select(it) },
                {
                    delete(it)
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                },
            )
        }
    }
}
