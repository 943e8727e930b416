/*
 * Places evenly spaced notches across a slider track, colours each one and draws it as a short
 * vertical line. Notches inside the span between two knobs take a colour from a gradient sampled
 * at their fraction of the width; the rest use a flat track colour. While drawing, a tap that
 * lands near a notch is reported through a callback, unless the primary knob is covering that
 * notch. Knob and tap positions are read from lambdas on every draw, so each frame uses their
 * current values.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.lerp

import kotlin.math.abs

fun getColorForLabelPosition(
    position: Float,
    screenWidth: Float,
    progressTrackGradient: Array<Pair<Float, Color>>
): Color {
    // Converts a pixel position to a fraction of the width before sampling the gradient; for
    // example, 150 over 300 gives 0.5.
    val colorPosition = position / screenWidth
    return interpolateColor(colorPosition, progressTrackGradient)
}

fun getColorForNotchPosition(
    position: Float,
    screenWidth: Float,
    progressTrackGradient: Array<Pair<Float, Color>>,
    isNotchContained: Boolean,
    trackColor: Color
): Color =
    if (isNotchContained) interpolateColor(position / screenWidth, progressTrackGradient) else trackColor

/**
 * Expects a non-empty gradient whose stop positions are fractions of the width.
 */
fun interpolateColor(percentage: Float, gradient: Array<Pair<Float, Color>>): Color {
    val sortedPairs = gradient.sortedBy { it.first }
    // The stops are sorted first, so they may be given in any order. Then the first adjacent pair
    // that brackets the percentage, with both ends inclusive, is chosen. If no pair brackets it,
    // or there is only one stop, the colour of the lowest stop is returned.
    val pairs = sortedPairs.zipWithNext().find {
        percentage >= it.first.first && percentage <= it.second.first
    } ?: return sortedPairs.first().second

    val (colorBefore, colorAfter) = pairs
    // Gives the position between the two bracketing stops. For example, with stops at 0.0 and 0.5
    // and a percentage of 0.25, the fraction is 0.5. Each channel, alpha included, is then blended
    // linearly by that fraction.
    val fraction = (percentage - colorBefore.first) / (colorAfter.first - colorBefore.first)
    return Color(
        red = lerp(colorBefore.second.red, colorAfter.second.red, fraction),
        green = lerp(colorBefore.second.green, colorAfter.second.green, fraction),
        blue = lerp(colorBefore.second.blue, colorAfter.second.blue, fraction),
        alpha = lerp(colorBefore.second.alpha, colorAfter.second.alpha, fraction)
    )
}

/**
 * This function calculates if a notch and knob are touching.
 */
fun isKnobCollidingWithNotch(
    knobPosition: Float,
    notchPosition: Float,
    knobWidth: Float,
    notchWidth: Float
) = abs(knobPosition - notchPosition) <= (knobWidth + notchWidth) / 2

/**
 * Both ranges are inclusive and both orders are checked, so it does not matter which knob is
 * further right. For example, knobs at 200 and 80 with a position of 100 match the second range.
 */
fun isPositionBetweenKnobs(
    position: Float,
    primaryKnob: Float,
    secondaryKnob: Float,
) = (position in primaryKnob..secondaryKnob) ||
        (position in secondaryKnob..primaryKnob)

internal fun DrawScope.notches(
    boxWidth: Float,
    primaryKnob: () -> Float,
    secondaryKnob: () -> Float,
    notches: List<String>,
    sliderColors: SliderColor,
    notchWidth: Float,
    tapPosition: () -> Float,
    onNotchTap: (Float) -> Unit,
    knobSize: Float
) {
    val lastNotchIndex = notches.lastIndex
    // The first and last notches sit at the two ends, so the gaps equal the width divided by one
    // less than the notch count. For example, 300 pixels with 4 notches gives a spacing of 100.
    val notchSpacing = boxWidth / lastNotchIndex
    val notchesPosition = (0..lastNotchIndex).map {
        // The end notches are pulled in by half a stroke so that their round lines stay inside the
        // box. With a width of 300 and a notch width of 4, the positions come out as 2, 100, 200
        // and 298.
        when (it) {
            0 -> notchWidth.div(2)
            lastNotchIndex -> it * notchSpacing - notchWidth.div(2)
            else -> it * notchSpacing
        }
    }
    // A tap counts for a notch when it lands within two notch widths of it, on either side.
    val xPositionThatCountsForTap = notchWidth * 2
    notchesPosition.forEach {
        if (abs(tapPosition() - it) <= xPositionThatCountsForTap &&
            isKnobCollidingWithNotch(
                knobPosition = primaryKnob(),
                notchPosition = it,
                knobWidth = knobSize,
                notchWidth = notchWidth
            ).not()
        ) {
            // Sends the raw tap position, not the notch position. If a tap is close enough to
            // several notches, the callback fires once for each of them during the same draw.
            onNotchTap(tapPosition())
        }

        val color =
            getColorForNotchPosition(
                position = it,
                screenWidth = boxWidth,
                progressTrackGradient = sliderColors.progressTrack,
                isNotchContained =
                isPositionBetweenKnobs(
                    position = it,
                    primaryKnob = primaryKnob(),
                    secondaryKnob = secondaryKnob()
                ),
                trackColor = sliderColors.trackColor
            )
        drawLine(
            color = color,
            start = Offset(
                x = it,
                y = center.y - 10f
            ),
            end = Offset(
                x = it,
                y = center.y + 10f
            ),
            strokeWidth = notchWidth,
            cap = StrokeCap.Round
        )
    }
}
