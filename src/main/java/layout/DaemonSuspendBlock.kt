package layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.bar.tabbar.TabBarItemEntry

/**
 * The measure policy TabBarRow remembers for its SubcomposeLayout, written from that caller (the
 * tree has no body for it): the tabs are first composed with `false` and measured at their natural
 * width; when they fit in the row, they are composed again with `true` (TabBarFake takes it as the
 * items' fillDivider) and stretched to the full width, otherwise the natural row is placed as it
 * is. The items, selected index and elevation are the keys the row remembers the policy under.
 */
class DaemonSuspendBlock(
    private val items: List<TabBarItemEntry>,
    private val selectedIndex: Int,
    private val elevation: Dp,
    private val tabs: @Composable (Boolean) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val natural = subcompose(Slot.Natural) { tabs(false) }
            .map { it.measure(constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity)) }
        val naturalWidth = natural.maxOfOrNull { it.width } ?: 0
        val fits = constraints.hasBoundedWidth && naturalWidth <= constraints.maxWidth
        val placeables = if (fits) {
            subcompose(Slot.Filled) { tabs(true) }
                .map { it.measure(constraints.copy(minWidth = constraints.maxWidth)) }
        } else {
            natural
        }
        val width = if (fits) constraints.maxWidth else naturalWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }

    private enum class Slot { Natural, Filled }
}
