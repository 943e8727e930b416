/*
 * Paints the slider's knobs as circles in the knob colour: one at the primary value and, only when
 * double-knobbed, one at the secondary value.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.daldazo.ui.vehicle.ixdator.charging.settings.slider.SliderColor
import common.offsetAt

internal fun DrawScope.drawKnobs(
    sliderColors: SliderColor,
    knobSize: Float,
    primaryKnob: () -> Float,
    isDoubleKnobbed: Boolean,
    secondaryKnob: () -> Float,
) {
    // knobSize is used as the radius, so each circle is twice knobSize across.
    drawCircle(
        color = sliderColors.knobColor,
        radius = knobSize,
        center = offsetAt(primaryKnob()),
    )

    if (isDoubleKnobbed) {
        drawCircle(
            color = sliderColors.knobColor,
            radius = knobSize,
            center = offsetAt(secondaryKnob.invoke()),
        )
    }
}
