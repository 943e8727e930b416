/*
 * On each draw it reads the current angle and progress, rotates the canvas about its centre by
 * that angle, and paints the arc and the arrow inside one shared rectangle.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.ArrowValues
import androidx.compose.material3.pulltorefresh.a
import androidx.compose.material3.pulltorefresh.b
import androidx.compose.material3.pulltorefresh.drawArrow
import androidx.compose.material3.pulltorefresh.drawCircularIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.jvm.internal.Lambda

/** Draws the rotated progress arc and arrow of the pull-to-refresh indicator. */
class DrawArrowLambda(
    private val angleProvider: () -> Float,
    private val progressState: State<Float>,
    private val color: Color,
    private val arrowPath: Path,
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // angleProvider is called on every draw, so the angle is never a value captured at
        // construction.
        val arrowValues = ArrowValues(angleProvider())
        val scale = progressState.value
        val arrowCenter = scope.center

        scope.rotate(arrowValues.angle, arrowCenter) {
            // The radius is half of a plus b, converted with this scope's density; e.g. a = 4 px
            // and b = 10 px give 12 px.
            val radius = a.toPx() / 2f + b.toPx()
            val arrowBounds = Rect(center = scope.size.center, radius = radius)

            // The arc goes first so the arrow paints over it.
            drawCircularIndicator(scope, color, scale, arrowValues, arrowBounds, a)
            drawArrow(scope, arrowPath, arrowBounds, color, scale, arrowValues, a)
        }
    }
}
