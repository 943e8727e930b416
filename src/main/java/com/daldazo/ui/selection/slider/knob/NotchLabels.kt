/*
 * Draws the slider's text: the first notch label at the start of the track and the last at the
 * end, each with textSuffix appended, and, when the knob label is shown, a background and the
 * current label at the primary knob's x. The knob label's text comes from the second element of
 * sliderLabelPosition, which is the pair that adjustPositionForDrawing returns.
 */
package com.daldazo.ui.selection.slider.knob

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import com.daldazo.ui.selection.slider.SliderColor

/**
 * notches must not be empty, because notches[0] and notches[lastIndex] are read unconditionally.
 */
internal fun DrawScope.labels(
    textMeasurer: TextMeasurer,
    notches: List<String>,
    notchWidth: Float,
    sliderColors: SliderColor,
    boxWidth: Float,
    diameter: Float,
    isKnobLabelVisible: Boolean,
    sliderLabelPosition: Pair<Float, String>,
    primaryKnob: () -> Float,
    textSuffix: String,
) {
    // Start Notch
    drawText(
        textMeasurer = textMeasurer,
        text = notches[0].toString() + textSuffix,
        x = diameter / NUMERAL_2 - notchWidth,
        color = sliderColors.textColor,
        boxWidth = boxWidth,
    )
    // End Notch
    textMeasurer.measure(notches[notches.lastIndex])
    // The end x uses the same offsets as the start x, measured back from boxWidth, so both edge
    // labels sit the same distance inside the track.
    drawText(
        textMeasurer = textMeasurer,
        text = notches[notches.lastIndex].toString() + textSuffix,
        x = boxWidth - diameter / NUMERAL_2 + notchWidth,
        color = sliderColors.textColor,
        boxWidth = boxWidth,
    )

    // primaryKnob is a lambda, so the knob's x is read at draw time.
    if (isKnobLabelVisible) {
        // The background is sized from a measurement of the label text taken without textSuffix.
        drawKnobLabelBackground(
            backgroundColor = sliderColors.backgroundColor,
            primaryKnob(),
            textMeasurer.measure(sliderLabelPosition.second.orEmpty())
        )
        drawText(
            isRtl = true,
            textMeasurer = textMeasurer,
            text = sliderLabelPosition.second.orEmpty() + textSuffix,
            x = primaryKnob(),
            color = sliderColors.knobLabelColor,
            boxWidth = boxWidth,
        )
    }
}
