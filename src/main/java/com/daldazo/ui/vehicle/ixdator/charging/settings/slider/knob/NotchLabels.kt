/*
 * Draws the slider's text labels on the canvas: the first and last notch values, each with the
 * suffix appended, at the two ends, then optionally the selected value at the knob. End label x
 * positions match the edge positions that calculateAdjustedPosition snaps the knob to. The notch
 * list must not be empty, or notches[0] throws.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer

import com.daldazo.ui.vehicle.ixdator.charging.settings.slider.SliderColor

fun DrawScope.notchLabels(
    textMeasurer: TextMeasurer,
    notches: List<String>,
    notchWidth: Float,
    sliderColors: SliderColor,
    boxWidth: Float,
    diameter: Float,
    isKnobLabelVisible: Boolean,
    sliderLabelPosition: Pair<Float, String?>,
    primaryKnob: () -> Float,
    textSuffix: String
) {
    drawText(false, textMeasurer, notches[0] + textSuffix, diameter / 2 - notchWidth, sliderColors.textColor, boxWidth)
    textMeasurer.measure(notches[notches.lastIndex])
    drawText(
        false,
        textMeasurer,
        notches[notches.lastIndex] + textSuffix,
        boxWidth - diameter / 2 + notchWidth,
        sliderColors.textColor,
        boxWidth
    )

    // The background is drawn before the text so the label text sits on top of it; primaryKnob is
    // read again for each call.
    if (isKnobLabelVisible) {
        drawKnobLabelBackground(
            sliderColors.backgroundColor,
            primaryKnob(),
            textMeasurer.measure(sliderLabelPosition.second ?: "")
        )
        drawText(
            true, textMeasurer,
            sliderLabelPosition.second.orEmpty() + textSuffix,
            primaryKnob(),
            sliderColors.knobLabelColor,
            boxWidth
        )
    }
}
