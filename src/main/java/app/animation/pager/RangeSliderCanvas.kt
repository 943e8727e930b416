/*
 * Draws a horizontal range slider into a DrawScope: a full-width track, an active line from the
 * left edge to the start position, and, when showThumbs is set, a halo and a thumb at the end
 * position, all on the vertical middle. Percent fields are read on a 0 to 100 scale, and sizes are
 * dp values converted to pixels here.
 */
package app.animation.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class RangeSliderCanvas(
    val startPercent: Float,
    val endPercent: Float,
    val strokeWidth: Float,
    val trackColor: Long,
    val activeColor: Long,
    val showThumbs: Boolean,
    val thumbRadius: Float,
    val haloWidth: Float,
    val haloColor: Long,
    val thumbColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(
        scope: DrawScope,
    ) = scope.run {

        val squareCap = StrokeCap.Square
        val width = size.width
        val height = size.height
        // Scaled by width now and divided by 100 at each use, so a 300 px width with startPercent
        // 50 gives 15000, then an x of 150.
        val animatableStartPercent = width * startPercent
        val animatableEndPercent = width * endPercent

        // toULong selects the Color constructor that takes a packed color value; Color given a
        // plain Long would read the number as 32-bit ARGB instead.
        drawLine(
            color = Color(trackColor.toULong()),
            start = Offset(0f, height / 2),
            end = Offset(width, height / 2),
            strokeWidth = strokeWidth.dp.toPx(),
            cap = squareCap
        )

        drawLine(
            color = Color(activeColor.toULong()),
            start = Offset(0f, height / 2),
            end = Offset(animatableStartPercent / 100f, height / 2),
            strokeWidth = strokeWidth.dp.toPx(),
            cap = squareCap
        )

        // The halo is drawn first with radius haloWidth plus thumbRadius, so the thumb drawn after
        // it covers its centre and leaves a ring haloWidth dp wide.
        if (showThumbs) {
            drawCircle(
                color = Color(haloColor.toULong()),
                radius = (haloWidth + thumbRadius).dp.toPx(),
                center = Offset(animatableEndPercent / 100f, height / 2),
            )
            drawCircle(
                color = Color(thumbColor.toULong()),
                radius = thumbRadius.dp.toPx(),
                center = Offset(animatableEndPercent / 100f, height / 2),
            )
        }
    }
}
