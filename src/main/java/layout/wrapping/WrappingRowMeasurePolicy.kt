/*
 * Lays out children left to right in rows, starting a new row when the next child would make the
 * current row wider than the maximum width. Each child is measured once against the incoming max
 * width only, and the rows are handed to PlaceLayoutAction for placement.
 */
package layout.wrapping

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.compose.lambdas.PlaceLayoutAction

object WrappingRowMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val measurablesInRows = mutableListOf<List<Placeable>>()
        val rowOfMeasurables = mutableListOf<Placeable>()
        measurables.forEach { measurable ->
            val placeable =
                measurable.measure(Constraints(maxWidth = constraints.maxWidth))
            if (rowOfMeasurables.isNotEmpty()) {
                val itemWidth = placeable.width
                val rowWidth = rowOfMeasurables.sumOf { it.width }
                // For example, with maxWidth 100 and a row of widths 40 and 30, a 35-wide child
                // gives 105 and starts a new row.
                if (rowWidth + itemWidth > constraints.maxWidth) {
                    // The live row list always sits last, so a copy of the finished row is
                    // inserted just before it and the live list is then cleared for reuse.
                    measurablesInRows.add(
                        measurablesInRows.lastIndex,
                        rowOfMeasurables.toList()
                    )
                    rowOfMeasurables.clear()
                    rowOfMeasurables.add(placeable)
                    return@forEach
                }

            }
            rowOfMeasurables.add(placeable)
            if (measurablesInRows.isEmpty()) {
                measurablesInRows.add(rowOfMeasurables)
            }
        }
        // Total height assumes every row is as tall as the first item.
        val lastItemHeight = if (measurablesInRows.isNotEmpty() && measurablesInRows.first()
                .isNotEmpty()
        ) {
            // For example, a first child 48 tall and three rows give 144; with no children the
            // height is 0.
            measurablesInRows.first().first().height * measurablesInRows.size
        } else 0

        return layout(
            constraints.maxWidth,
            lastItemHeight,
            placementBlock = PlaceLayoutAction(measurablesInRows, 1)
        )
    }
}
