/*
 * Draws a 1 dp line across the full width at the bottom edge of the draw area, or 2 dp lower when
 * extended is true. Highlighting sets the colour's alpha to 0.65.
 */
package app.ui.widgets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DividerDrawer(
    val extended: Boolean,
    val highlighted: Boolean,
    val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val lineThickness = with(drawScope) { 1.dp.toPx() }
        val size = drawScope.size
        // With a 48 px tall area at density 2, extended puts the line at y = 48 + 4 = 52, below
        // the area's size.
        val dx = if (extended) with(drawScope) { 2.dp.toPx() } else with(drawScope) { 0.dp.toPx() }
        // Horizontal line along the bottom edge, optionally moved below it
        val y = size.height + dx * 1
        drawScope.drawLine(
            color = if (highlighted) color.copy(alpha = 0.65f) else color,
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = lineThickness,
        )
    }
}
