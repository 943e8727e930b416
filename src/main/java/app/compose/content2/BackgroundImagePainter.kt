/*
 * Paints a solid background over the whole draw area, then draws an optional painter tinted with
 * one color and centered in that area. The painter's size follows the area height times scale but
 * never exceeds its own intrinsic size. Its intrinsic size is unspecified, so it takes whatever
 * bounds it is given.
 */
package app.compose.content2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlin.ranges.coerceAtMost

class BackgroundImagePainter(
    private val backgroundColor: Color,
    private val painter: Painter?,
    private val tintColor: Color,
    private val scale: Float,
) : Painter() {
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        drawRect(color = backgroundColor)

        // With no painter, only the background fill is drawn.
        val painter = this@BackgroundImagePainter.painter ?: return

        // Scales the image relative to the available height, never above its intrinsic size
        val resizeFactor = (size.height * scale) / painter.intrinsicSize.height

        val imageHeight = painter.intrinsicSize.height * resizeFactor
        val imageWidth = painter.intrinsicSize.width * resizeFactor

        // Example: area height 200 and scale 0.5 give a target height of 100. An image of 100x400
        // gets factor 0.25 and draws at 25x100. An image of 20x50 gets factor 2, which would make
        // it 40x100, so it is clamped back to 20x50.
        val newImageSize = Size(
            height = painter.intrinsicSize.height.coerceAtMost(imageHeight),
            width = painter.intrinsicSize.width.coerceAtMost(imageWidth),
        )

        val dx = (center.x - (newImageSize.width / 2))
        val dy = (center.y - (newImageSize.height / 2))

        drawContext.transform.translate(left = dx, top = dy)

        try {
            painter.apply {
                draw(
                    size = newImageSize,
                    colorFilter = ColorFilter.tint(color = tintColor),
                )
            }
        } finally {
            // Undoing the shift in finally keeps later drawing in this scope unshifted, even if
            // the painter's draw throws.
            drawContext.transform.translate(left = -dx, top = -dy)
        }
    }
}
