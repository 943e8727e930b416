/*
 * Draws a slider label above the canvas top around a given x position, plus a gradient backdrop
 * for it. edgePositionNormalization shifts the text back inside the canvas when centring it would
 * cross an edge.
 */
package com.daldazo.ui.selection.slider.knob

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.daldazo.ui.vwdLabel12Bold
import app.lokator.LokatorResolver

internal fun DrawScope.drawText(
    isKnobLabel: Boolean = false,
    textMeasurer: TextMeasurer,
    knobLabel: String,
    position: Float,
    textColor: Color,
    boxWidth: Float
) {
    val textLayoutResult = textMeasurer.measure(knobLabel)
    // Knob labels shift one pixel right; other labels get no offset.
    val textSize = if (isKnobLabel) 1f else 0f
    val (dx, xPosition) = edgePositionNormalization(position, textLayoutResult, boxWidth)
    // A top-left y of minus the measured height puts the whole line just above the canvas top.
    drawText(
        textMeasurer = textMeasurer,
        text = knobLabel,
        topLeft = Offset(x = xPosition - dx + textSize, y = 0f - textLayoutResult.size.height),
        style = vwdLabel12Bold.copy(color = textColor, textAlign = TextAlign.End),
        overflow = TextOverflow.Visible,
        softWrap = false
    )
}

internal fun edgePositionNormalization(
    position: Float,
    measure: TextLayoutResult,
    boxWidth: Float
): Pair<Float, Float> {
    // dx is how far centred text would run past the right edge. Width 40 at position 190 in a 200
    // box gives 10, so the text starts at 170 minus 10, which is 160, and ends at 200.
    val dx = if (position + (measure.size.width.toFloat() / 2) > boxWidth) {
        (position + (measure.size.width / 2f)) - boxWidth
    } else {
        0f
    }

    // Centres on position, but pins to 0 while position is below half the text width, e.g. width
    // 40 at position 15 gives 0.
    val xPosition =
        if (position - measure.size.width / 2f < 0) 0f else position - measure.size.width / 2f // Normalize to left edge position
    return Pair(dx, xPosition)
}

internal fun DrawScope.drawKnobLabelBackground(
    backgroundColor: Color,
    position: Float,
    measure: TextLayoutResult,
) {

    val width = measure.size.width
    val height = measure.size.height
    // The rectangle spans width plus 1.3 times width and starts 1.15 widths left of position, so
    // it is centred there. A text width of 40 gives a 92-wide box starting at position minus 46.
    val extraWidth = width * 1.3f

    val yStartOffset = 0f - height
    val xStartOffset = position - (width / 2f) - (extraWidth / 2)

    // Holds backgroundColor out to half the radius, and the 0.8 and 1.0 stops come from
    // LokatorResolver. The centre sits a quarter of the text width above the canvas top.
    val backgroundGradient = Brush.radialGradient(
        colorStops = *arrayOf(
            0.5f to backgroundColor,
            LokatorResolver.colorStop(Color, 0.8f),
            LokatorResolver.colorStop(Color, 1.0f)
        ),
        center = Offset(x = position, y = -width.toFloat() / 4),
        radius = width.toFloat()
    )

    drawRect(
        brush = backgroundGradient,
        topLeft = Offset(xStartOffset, yStartOffset),
        size = Size(width + extraWidth, height.toFloat())
    )
}
