/*
 * Draws a number centred inside a thin outlined circle, with text and ring in the same colour. The
 * text box is forced to a square whose side is the body-16 line height, and the ring is painted
 * behind the text within that same square.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
@Preview(showBackground = true)
private fun CircleIndicatorPreview() {
    VwdTheme {
        CircledNumberIndicator(number = 1)
    }
}

@Composable
fun CircledNumberIndicator(
    number: Int,
    modifier: Modifier = Modifier,
    color: Color = VwdTheme.semColors.foregroundPrimary,
) {

    // Stroke widths are in pixels, so 1 dp is converted with the current density; at density 2
    // this gives 2 px.
    val strokeWidth = LocalDensity.current.run {
        1.dp.toPx()
    }

    Text(
        modifier = modifier
            .size(VwdTheme.typography.vwdBody16Regular.lineHeight.value.dp)
            .drawBehind {
                // A stroke is centred on the circle's path, so half the stroke width is taken off
                // the radius; with a 24 px box and 2 px stroke the radius is 11, keeping the
                // ring's outer edge at 12 px, inside the box.
                drawCircle(
                    color = color,
                    radius = (size.minDimension - strokeWidth) / 2,
                    style = Stroke(width = strokeWidth),
                )
            },
        text = number.toString(),
        color = color,
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdBody16Regular,
    )
}
