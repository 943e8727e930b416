/*
 * Builds a layout whose size is always the incoming maximum width and height. Child measurement is
 * deferred to the text-range helper, which runs inside the placement block.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

// Fills the incoming constraints and measures and places the children while placing.
class ContentMeasurePolicy(
    val contentProvider: () -> Any?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // A null result from the helper places nothing, and each offset producer is evaluated
            // only now, with null meaning the origin.
            measureWithTextRangeMeasureConstraints(measurables, contentProvider)
                ?.forEach { (placeable, offset) -> placeable.place(offset?.invoke() ?: IntOffset.Zero) }
        }
    }
}
