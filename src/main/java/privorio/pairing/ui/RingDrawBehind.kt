/*
 * Callable passed as a draw-behind block: given a DrawScope, it paints either a scanner frame made
 * of four rotated copies of one corner shape or a circular outline, both in the stored color. The
 * meaning of strokeWidth depends on mode: it is read as Dp in mode 0 and as pixels otherwise.
 */
package privorio.pairing.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.ScannerCornerLength
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.drawScannerCorner

/**
 * Draw-behind block of the scanner pairing UI: mode 0 draws the frame corner in all
 * four orientations, any other mode draws a circle outline.
 */
class RingDrawBehind(
    val mode: Int,
    val color: Color,
    val strokeWidth: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                // strokeWidth holds a Dp value in this mode
                val drawLine: (Float) -> Unit = { angle ->
                    drawScope.withTransform({
                        rotate(
                            degrees = angle,
                            pivot = drawScope.center,
                        )
                    }) {
                        drawScannerCorner(
                            Dp(strokeWidth).toPx(),
                            ScannerCornerLength.toPx(),
                            color,
                            drawScope,
                        )
                    }
                }

                // The unrotated corner is drawn first; together with the three rotations below,
                // this gives corners at 0, 90, 180 and 270 degrees.
                with(drawScope) {
                    drawScannerCorner(
                        Dp(strokeWidth).toPx(),
                        ScannerCornerLength.toPx(),
                        color,
                        drawScope,
                    )
                }
                drawLine(90f)
                drawLine(180f)
                drawLine(270f)
            }

            else -> {
                // The centre is half the width by half the height, and the radius is half the
                // height; for a 200 by 100 scope, the circle is centred at (100, 50) with radius
                // 50, so it spans the full height.
                val cornerRadius: Float = drawScope.size.width / 2
                val strokeRadius: Float = drawScope.size.height / 2

                drawScope.drawCircle(
                    color = color,
                    radius = strokeRadius,
                    center = Offset(cornerRadius, strokeRadius),
                    style = Stroke(width = strokeWidth),
                )
            }
        }
    }
}
