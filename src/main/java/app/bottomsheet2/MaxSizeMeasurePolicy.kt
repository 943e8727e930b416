package app.bottomsheet2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap

/**
 * Sizes the layout to the widest and the tallest child, falling back to the
 * minimum constraints when there are no children.
 */
internal object MaxSizeMeasurePolicy : MeasurePolicy {
    /**
     * Every child is measured with the parent's constraints unchanged, and all are stacked at the
     * start corner, with later children drawn over earlier ones.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.fastMap {
            it.measure(constraints = constraints)
        }
        // Width and height are chosen separately, so children of 100x20 and 40x80 give a 100x80
        // layout.
        val width = placeables.maxByOrNull(Placeable::width)?.width ?: constraints.minWidth
        val height = placeables.maxByOrNull(Placeable::height)?.height ?: constraints.minHeight
        return layout(width = width, height = height) {
            placeables.fastForEach { it.placeRelative(0, 0) }
        }
    }
}
