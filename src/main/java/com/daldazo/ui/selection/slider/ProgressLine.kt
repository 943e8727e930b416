/*
 * Draws the progress bar as a 6 pixel horizontal gradient line through the vertical centre. It
 * runs between the two knobs, or from the primary knob to the left edge when there is only one
 * knob.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal fun DrawScope.progressLine(
    isDoubleNobbed: Boolean,
    colorStyle: Array<Pair<Float, Color>>,
    primaryNob: Float,
    secondaryNob: Float,
) {
    // With no start or end given, the gradient spans the whole drawing area, so the stops map to
    // fractions of its width.
    val brush = Brush.linearGradient(*colorStyle)
    drawLine(
        brush = brush,
        start = Offset(primaryNob, center.y),
        end = Offset(if (isDoubleNobbed) secondaryNob else 0F, center.y),
        strokeWidth = 6F
    )
}
