/*
 * Measures an app bar with three slots whose children are found by layoutId "leadingItem", "title"
 * and "trailingItem", and keeps the title centred across the full width. The leading and trailing
 * children are measured first. Their width difference becomes padding on the narrower side, and
 * the title gets only the width that is left. Each child is vertically centred within the height
 * of the tallest child.
 */
package app.sheet2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object AppBarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets each slot take its natural size instead of being stretched to
        // the bar's minimum.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val leadingPlaceable: Placeable? =
            measurables.find { it.layoutId == "leadingItem" }?.measure(childConstraints)
        val trailingPlaceable: Placeable? =
            measurables.find { it.layoutId == "trailingItem" }?.measure(childConstraints)
        val leadingWidth = leadingPlaceable?.width ?: 0
        val trailingWidth = trailingPlaceable?.width ?: 0
        // Example: a leading width of 40 and a trailing width of 100 give leadingSpacing 60 and
        // titleSpacing 0, so the title starts at x=100 and balances the trailing side.
        val leadingSpacing = (trailingWidth - leadingWidth).coerceAtLeast(0)
        val titleSpacing = (leadingWidth - trailingWidth).coerceAtLeast(0)
        // Continuing the example, with maxWidth 400 the title may use 400-40-100-60-0 = 200.
        // coerceAtLeast(0) stops the width going negative when the icons overflow.
        val adaptedMaxWidth =
            (constraints.maxWidth - leadingWidth - trailingWidth - leadingSpacing - titleSpacing)
                .coerceAtLeast(0)
        val titleConstraints = childConstraints.copy(maxWidth = adaptedMaxWidth)
        val titlePlaceable: Placeable? =
            measurables.find { it.layoutId == "title" }?.measure(titleConstraints)
        val allPlaceables = listOfNotNull(
            leadingPlaceable?.height,
            titlePlaceable?.height,
            trailingPlaceable?.height
        )
        // If no slot child is present, the height falls back to the incoming minimum.
        val layoutHeight = allPlaceables.maxOrNull() ?: constraints.minHeight

        return layout(constraints.maxWidth, layoutHeight) {
            leadingPlaceable?.let { it.placeRelative(0, y = (layoutHeight - it.height) / 2) }
            titlePlaceable?.let {
                it.placeRelative(
                    leadingWidth + leadingSpacing,
                    y = (layoutHeight - it.height) / 2
                )
            }
            // The trailing child is pinned to the far edge. placeRelative mirrors all three
            // positions in right-to-left layouts.
            trailingPlaceable?.let {
                it.placeRelative(
                    (constraints.maxWidth - trailingWidth),
                    y = (layoutHeight - it.height) / 2
                )
            }
        }
    }
}
