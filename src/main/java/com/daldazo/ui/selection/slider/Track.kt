/*
 * Draws a slider's straight horizontal track inside a DrawScope.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.track(
    boxWidth: Float,
    sliderColors: SliderColor
){

    // Spans x from 0 to boxWidth at vertical center, 5 pixels thick.
    drawLine(
        color = sliderColors.trackColor,
        start = Offset(0f, center.y),
        end = Offset(boxWidth, center.y),
        strokeWidth = 5f
    )

}
