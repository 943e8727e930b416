/*
 * Produces the outline of a speech bubble from the given size and density on each createOutline
 * call. A rounded rectangle and a triangle are combined in one path and returned as a generic
 * outline.
 */
package app.ui.shadow

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.daldazo.ui.s20

// Rounded body with a downward-pointing arrow centred at the bottom edge.
internal object BubbleShape : Shape {
    private val arrowWidth = s20
    private val arrowHeight = 10.dp
    private val bodyInset = 6.dp

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val arrowWidthPx = density.run { arrowWidth.toPx() }
        val arrowHeightPx = density.run { arrowHeight.toPx() }
        val bodyInsetPx = density.run { bodyInset.toPx() }
        val height = size.height
        val width = size.width
        // The body ends bodyInset above the bottom, and its corner radius is half its height, so
        // the ends are fully round. At density 1, a 50 px tall shape gives a 44 px body with 22 px
        // corners.
        val body = height - bodyInsetPx
        val radius = body / 2
        path.addRoundRect(RoundRect(0f, 0f, width, body, CornerRadius(radius)))
        val centerX = width / 2
        val gap = arrowWidthPx / 2
        // The arrow's base sits arrowHeight above the bottom. At density 1 it overlaps the body by
        // 4 px, leaving no gap, and its tip touches the bottom edge.
        path.moveTo(centerX - gap, height - arrowHeightPx)
        path.lineTo(centerX, height)
        path.lineTo(centerX + gap, height - arrowHeightPx)
        path.close()
        return Outline.Generic(path)
    }
}
