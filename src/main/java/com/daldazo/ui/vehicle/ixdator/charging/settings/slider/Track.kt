/*
 * Draws the unselected slider track as a horizontal line through the canvas's vertical centre, in
 * the slider's track colour.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * boxWidth is used as the line's end x, so Slider passes the whole canvas width to span it fully.
 */
fun DrawScope.track(boxWidth: Float, sliderColors: SliderColor) {

        drawLine(
            sliderColors.trackColor,
            strokeWidth = 5f,
            start = Offset(0f, center.y),
            end = Offset(boxWidth, center.y)
        )

}
