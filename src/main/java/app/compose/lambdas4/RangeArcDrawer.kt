/*
 * Draws a range gauge in layers, where each call paints over the earlier ones: a full track, then
 * the active arc when progress is set, then an arc at fraction. While progress is below 1, a
 * ringed marker is placed where the active arc ends.
 */
package app.compose.lambdas4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.daldazo.lorvenia.common.resources.composables.drawArcStroke
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

internal class RangeArcDrawer(
    private val trackColor: Long,
    private val progress: Float?,
    private val arcColor: Long,
    private val fraction: Float,
    private val markerColor: Long,
    private val handleColor: Long,
    private val activeColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Half the canvas width is used as the radius for every stroke and for the marker
        // position.
        val radiusPx = scope.size.width / 2f
        drawArcStroke(radiusPx, 1f, trackColor, scope)

        val p = progress
        if (p != null) drawArcStroke(radiusPx, p, activeColor, scope)

        drawArcStroke(radiusPx, fraction, arcColor, scope)

        if (p != null && p < 1f) {
            // Paint overlay marker + handle on top at end-of-active-arc position
            val angleRad = (p * 180f + 180f) * PI / 180f

            scope.drawCircle(
                color = Color(handleColor.toULong()),
                radius = 14f,
                center = scope.center + Offset(
                    cos(angleRad).toFloat() * radiusPx,
                    sin(angleRad).toFloat() * radiusPx
                ),
            )
            // Drawn after the 14px handle circle, this 12px circle leaves a 2px ring of
            // handleColor around the marker.
            scope.drawCircle(
                color = Color(markerColor.toULong()),
                radius = 12f,
                center = scope.center + Offset(
                    cos(angleRad).toFloat() * radiusPx,
                    sin(angleRad).toFloat() * radiusPx
                ),
            )
        }
    }
}
