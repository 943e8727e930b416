/*
 * Measures a top bar's four optional slots, found by layout id. Both menu groups are measured
 * first because their widths decide how much room the title and search get and where the title
 * starts. The results go to TopBarPlacementBlock, and the bar always takes the full maximum width
 * and height.
 */
package app.ui.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object TopBarMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Zero minimums let children be smaller than the bar, and a missing slot gives null, which
        // counts as zero width below.
        val navigationIconPlaceable =
            measurables.firstOrNull { it.layoutId == "leadingMenuItems" }?.measure(
                constraints.copy(minWidth = 0, minHeight = 0)
            )
        val actionIconsPlaceable =
            measurables.firstOrNull { it.layoutId == "trailingMenuItems" }?.measure(
                constraints.copy(minWidth = 0, minHeight = 0)
            )
        val navigationIconWidth = navigationIconPlaceable?.width ?: 0
        val actionIconsWidth = actionIconsPlaceable?.width ?: 0

        // The title keeps the wider menu group's width free on both sides so it stays centered.
        val titleMaxWidth =
            (constraints.maxWidth -
                    (navigationIconWidth - actionIconsWidth).coerceAtLeast(0) -
                    (actionIconsWidth - navigationIconWidth).coerceAtLeast(0) -
                    navigationIconWidth -
                    actionIconsWidth).coerceAtLeast(0)
        // With maxWidth 400, leading 48 and trailing 96, the title gets 400 − 48 − 48 − 96 = 208,
        // which is 400 minus twice the wider width and never less than 0.
        val titlePlaceable =
            measurables.firstOrNull { it.layoutId == "title" }?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                    maxWidth = titleMaxWidth
                )
            )

        // Search is capped only by the leading group's width, with no room held back for the
        // trailing group, so it may extend to the right edge.
        val searchMaxWidth = (constraints.maxWidth - navigationIconWidth).coerceAtLeast(0)
        val searchPlaceable =
            measurables.firstOrNull { it.layoutId == "search" }?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                    maxWidth = searchMaxWidth,
                )
            )

        // titleOffset moves the title past the wider group: leading 48 and trailing 96 give offset
        // 48, so the title starts at 96, and a wider leading group gives offset 0.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = TopBarPlacementBlock(
                leadingMenuItems = navigationIconPlaceable,
                constraints = constraints,
                title = titlePlaceable,
                leadingWidth = navigationIconWidth,
                titleOffset = (actionIconsWidth - navigationIconWidth).coerceAtLeast(0),
                search = searchPlaceable,
                trailingMenuItems = actionIconsPlaceable,
                trailingWidth = actionIconsWidth,
            )
        )
    }
}
