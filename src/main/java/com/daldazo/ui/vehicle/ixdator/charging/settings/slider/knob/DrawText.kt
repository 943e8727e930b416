/*
 * Draws a knob's text label and a faded backdrop for it in the band just above y = 0, because each
 * top edge sits at minus the measured text height. edgePositionNormalization works out the
 * horizontal shifts that stop a label centred on its position from crossing the box's left or
 * right edge.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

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
import com.daldazo.lorvenia.resources.theme.textStyle22 as vwdHead12Bold

internal fun DrawScope.drawKnobLabelBackground(
    backgroundColor: Color,
    position: Float,
    measure: TextLayoutResult,
) {
    // The backdrop spans position ± 1.15 label widths. With a label 40 wide, the radius is 40 and
    // the rect starts at position − 46 and is 92 wide.
    val radius = measure.size.width.toFloat()
    val sizeWidth = measure.size.width.toFloat() * 1.3f

    // The colour is solid out to half the radius and fades out by 0.8 of it. With radius 40,
    // centred at y = −10, it fades between 20 and 32 px from the centre.
    val colorStops =
        arrayOf(0.5f to backgroundColor, 0.8f to Color.Transparent, 1.0f to Color.Transparent)

    val brush = Brush.radialGradient(
        colorStops = *colorStops,
        center = Offset(position, -radius / 4),
        radius = radius,
    )

    drawRect(
        brush = brush,
        topLeft = Offset(position - (radius / 2) - sizeWidth / 2, 0.0f - measure.size.height),
        size = Size(radius + sizeWidth, measure.size.height.toFloat()),
    )
}

internal fun DrawScope.drawText(
    isKnobLabel: Boolean = false,
    textMeasurer: TextMeasurer,
    knobLabel: String,
    position: Float,
    textColor: Color,
    boxWidth: Float,
) {
    val measuredText = textMeasurer.measure(knobLabel)
    // Knob labels are nudged 1 px to the right.
    val offset = if (isKnobLabel) 1f else 0f
    val (moveLeftBy: Float, adjustedPosition: Float) = edgePositionNormalization(
        position,
        measuredText,
        boxWidth,
    )
    drawText(
        textMeasurer = textMeasurer,
        text = knobLabel,
        topLeft = Offset(
            adjustedPosition - moveLeftBy + offset,
            0.0f - measuredText.size.height,
        ),
        style = vwdHead12Bold.copy(
            color = textColor,
            textAlign = TextAlign.End,
        ),
        overflow = TextOverflow.Visible,
        softWrap = false,
    )
}

/**
 * Example: boxWidth 100, label width 40 and position 90 give moveLeftBy 10 and adjustedPosition
 * 70. drawText then puts the left edge at 60 and the right edge at 100.
 */
internal fun edgePositionNormalization(
    position: Float,
    measure: TextLayoutResult,
    boxWidth: Float,
): Pair<Float, Float> {
    // How far the centered label would overflow the right edge
    val moveLeftBy: Float =
        if ((position + measure.size.width / 2f) > boxWidth) {
            (position + measure.size.width / 2f) - boxWidth
        } else {
            0f
        }

    // Centres on position, but pins the label's left edge to 0 while position is below half the
    // width. Example: width 40 gives 0 at position 15, 10 at position 30 and 30 at position 50.
    val adjustedPosition: Float =
        if ((position - measure.size.width / 2f) < 0) {
            0f
        } else {
            position - measure.size.width / 2f
        }
    // For a label wider than boxWidth both shifts apply, and the left edge lands left of 0 by the
    // overflow.
    return Pair(moveLeftBy, adjustedPosition)
}
