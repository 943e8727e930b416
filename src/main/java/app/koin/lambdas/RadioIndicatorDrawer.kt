package app.koin.lambdas

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import com.daldazo.ui.selection.RadioRadius

/**
 * Fills the radio circle with [outerColor], then draws a ring of [indicatorSize] width
 * in [innerColor] just inside its edge.
 */
class RadioIndicatorDrawer(
    val outerColor: Color,
    val innerColor: Color,
    val indicatorSize: State<Dp>,
) : (DrawScope) -> Unit {

    /**
     * Only the stroke width is re-read on every draw, so a change in indicatorSize shows on the
     * next frame.
     */
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val size = indicatorSize.value.toPx()
        val radius = RadioRadius.toPx()
        drawCircle(color = outerColor, radius = radius, style = Fill)
        // A stroke is centred on its radius, so pulling it in by half its width keeps the ring
        // inside the fill: radius 10px with size 4px draws at 8px and covers 6px to 10px.
        drawCircle(
            color = innerColor,
            radius = RadioRadius.toPx() - size / 2,
            style = Stroke(width = size)
        )
    }
}
