/*
 * Draws a soft shadow of the shape. The paint's own colour is fully transparent, so only the
 * framework shadow layer shows: it is tinted with shadowColor at shadowAlpha, and its blur and
 * offset are converted from Dp to pixels. The save in try is paired with a restore in finally.
 */
package app.compose.content2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class ShadowDrawLambda(
    private val shape: Shape,
    private val shadowColor: Color,
    private val shadowAlpha: Float,
    private val shadowOffsetX: Dp,
    private val shadowOffsetY: Dp,
    private val shadowRadius: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.run {
            // The outline is rebuilt on every call from the scope's current size and layout
            // direction.
            val outline = shape.createOutline(size, layoutDirection, this)
            drawContext.canvas.let { canvas ->
                try {
                    canvas.save()
                    // Compose packs a colour into a 64-bit value, and toArgb turns that packed
                    // long into the framework's ARGB int.
                    val transparent = android.graphics.Color.toArgb(shadowColor.copy(alpha = 0f).value.toLong())
                    val shadow = android.graphics.Color.toArgb(shadowColor.copy(alpha = shadowAlpha).value.toLong())
                    val paint = Paint()
                    paint.asFrameworkPaint().apply {
                        color = transparent
                        setShadowLayer(shadowRadius.toPx(), shadowOffsetX.toPx(), shadowOffsetY.toPx(), shadow)
                    }
                    canvas.drawOutline(outline, paint)
                } finally {
                    canvas.restore()
                }
            }
        }
    }
}
