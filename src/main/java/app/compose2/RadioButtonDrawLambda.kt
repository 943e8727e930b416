/*
 * Paints a radio button indicator onto a DrawScope, reading its color and dot size from two State
 * values each time it draws. Kind 0 draws a solid disc of the design system's half size with a
 * white dot on top. Any other kind draws a stroked ring whose stroke stays inside the outer
 * radius, and adds a filled dot only while the dot size is above zero.
 */
package app.compose2

import androidx.compose.material.RadioButtonKt
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButtonKt

class RadioButtonDrawLambda(
    val colorState: State<Color>,
    val sizeState: State<Dp>,
    val kind: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        if (kind == 0) {
            // Filled circle with a white inner dot
            val radioHalfSize = with(drawScope) {
                // The Dp constant is turned into pixels using the density of the scope being
                // drawn.
                VWRadioButtonKt.radioButtonHalfSize.toPx()
            }
            drawScope.drawCircle(
                color = colorState.value,
                radius = radioHalfSize
            )
            // This circle is drawn second, so the white dot covers the center of the colored disc;
            // its radius is `sizeState` in pixels.
            drawScope.drawCircle(
                color = Color.White,
                radius = with(drawScope) { sizeState.value.toPx() }
            )
        } else {
            // Outlined ring, plus a filled dot while the dot size is positive
            val radioButtonStrokeWidth = with(drawScope) {
                RadioButtonKt.f.toPx()
            }
            val radioButtonStrokeColor = colorState.value
            val radioButtonOuterRadius = with(drawScope) {
                RadioButtonKt.d.toPx()
            }
            // Removing half the stroke width keeps the stroke inside the outer radius. For
            // example, an outer radius of 10 px and a 2 px stroke give a radius of 9, so the
            // stroke covers 8 to 10 px.
            val radius = radioButtonOuterRadius - radioButtonStrokeWidth / 2
            drawScope.drawCircle(
                color = radioButtonStrokeColor,
                radius = radius,
                style = Stroke(width = radioButtonStrokeWidth)
            )
            // At 0 dp the dot is skipped. Otherwise its radius is also reduced by half the stroke
            // width.
            if (sizeState.value > 0.dp) {
                drawScope.drawCircle(
                    color = colorState.value,
                    radius = with(drawScope) { sizeState.value.toPx() } - radioButtonStrokeWidth / 2,
                    style = Fill
                )
            }
        }
    }
}
