/*
 * Sizes the layout to the largest width and height the constraints allow and places nothing; the
 * measurables list is never measured.
 */
package app.layout4

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object FillMaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // For example, constraints of 0..1080 by 0..1920 give a 1080×1920 layout.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = EmptyPlacementAction,
        )
    }
}
