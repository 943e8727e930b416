/*
 * Paints the slider's knobs as filled circles of the knob colour, using knobSize as the radius.
 * Each circle is centred vertically on the canvas, and its x is read from a position lambda at
 * draw time.
 */
package com.daldazo.ui.selection.slider.knob

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.daldazo.ui.selection.slider.SliderColor

internal fun DrawScope.drawKnobs(sliderColors: SliderColor, knobSize: Float, primaryKnob: () -> Float, secondaryKnob: () -> Float, isDoubleKnobbed: Boolean) {
    // DRAW PRIMARY KNOB
    drawCircle(
        color = sliderColors.knobColor,
        radius = knobSize,
        center = Offset(x = primaryKnob(), y = center.y)
    )
    // DRAW SECONDARY KNOB
    if (isDoubleKnobbed)
        // The secondary lambda is only read when isDoubleKnobbed is true.
        drawCircle(
            color = sliderColors.knobColor,
            radius = knobSize,
            center = Offset(x = secondaryKnob(), y = center.y)
        )
}
