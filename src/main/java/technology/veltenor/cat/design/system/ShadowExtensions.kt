/*
 * Modifiers that draw a soft shadow behind a composable in a given shape. dropShadow paints the
 * shape's outline with a transparent fill and an Android shadow layer, so only the blurred, offset
 * shadow is seen. shadowSecondary wraps it, using the color's own alpha and the default blur and
 * offsets.
 */
package technology.veltenor.cat.design.system

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dropShadow(
    color: Color,
    alpha: Float,
    blur: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    shape: Shape = RectangleShape,
)
: Modifier {
    return drawBehind {
        // The alpha argument replaces whatever alpha the color already had.
        val shadowColor = color.copy(alpha = alpha).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The fill is transparent so that only the shadow layer shows, not the shape itself.
            frameworkPaint.color = android.graphics.Color.TRANSPARENT
            frameworkPaint.setShadowLayer(
                blur.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor
            )
            // The outline follows the current draw size and layout direction, so rounded or other
            // shapes cast a matching shadow.
            val outline = shape.createOutline(size, layoutDirection, this)
            canvas.drawOutline(outline, paint)
        }
    }
}

fun Modifier.shadowSecondary(
    color: Color,
    shape: Shape = RectangleShape,
)
: Modifier {
    return composed {
        dropShadow(
            color = color,
            alpha = color.alpha,
            shape = shape
        )
    }
}
