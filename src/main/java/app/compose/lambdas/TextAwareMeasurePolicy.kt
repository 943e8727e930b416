/*
 * Splits the children by whether their parent data is a text-range modifier, measures each group
 * differently, then fills the maximum constraints and places both groups. Non-text children pair
 * with the provided rects by index, taking each rect's floored size and rounded top-left corner.
 * Text-range children go through the shared helper and are placed at their deferred offsets.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

// Places non-text-range children into provided rects and text-range children at their own offsets.
class TextAwareMeasurePolicy(
    val textProvider: () -> Any?,
    val rectsProvider: () -> List<Rect?>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Step 1: measure non-text-range items to fit the rects from rectsProvider.
        val contentMeasurables = measurables.filter { it.parentData !is TextRangeLayoutModifier }
        // Indexes count null rects too, so rect i always pairs with the i-th non-text child and a
        // null skips that child. More rects than children throws IndexOutOfBoundsException. For
        // example, left 2.4 and right 12.9 give a max width of 10 and an x of 2.
        val contentMeasured = rectsProvider()?.mapIndexedNotNull { index, rect ->
            rect?.let { r ->
                contentMeasurables[index].measure(
                    Constraints(
                        maxWidth = floor(r.right - r.left).toInt(),
                        maxHeight = floor(r.bottom - r.top).toInt(),
                    )
                ) to IntOffset(Math.round(r.left), Math.round(r.top))
            }
        }

        // Step 2: measure text-range items with their own constraints.
        val textMeasurables = measurables.filter { it.parentData is TextRangeLayoutModifier }
        // A null result from the helper leaves the text-range children unplaced.
        val textMeasured = measureWithTextRangeMeasureConstraints(textMeasurables, textProvider)

        return layout(constraints.maxWidth, constraints.maxHeight) {
            contentMeasured?.forEach { (placeable, offset) -> placeable.place(offset) }
            // Offset producers are read during placement; a null producer places the child at the
            // origin.
            textMeasured?.forEach { (placeable, offset) -> placeable.place(offset?.invoke() ?: IntOffset.Zero) }
        }
    }
}
