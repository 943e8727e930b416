/*
 * Draws the slider's notch marks and chooses each notch's colour. notches spreads one short
 * vertical line per label evenly across boxWidth, then checks whether each notch lies between the
 * two knobs. Notches inside that span take a colour sampled from the progress-track gradient at
 * their fraction of the width. Notches outside it use the flat track colour.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.lerp

fun DrawScope.notches(
    boxWidth: Float,
    primaryKnob: Float,
    secondaryKnob: Float,
    notches: List<String>,
    sliderColors: SliderColor,
    notchWidth: Float
) {
    // Example: boxWidth 300 with 4 notches gives a gap of 100, so the positions are notchWidth/2,
    // 100, 200 and 300 - notchWidth/2. An empty list gives an empty range, so nothing is drawn.
    val gapWidth = boxWidth / (notches.size - 1)
    val newRange = 0..<notches.size
    // The first and last notch are shifted inwards by half a notch width
    val notchesPositionsAsXFloat = newRange.map { i ->
        if (i == 0) {
            notchWidth / 2
        } else if (i == notches.size - 1) {
            // Shifting the end notches inwards keeps their round-capped strokes inside the box.
            gapWidth * i - notchWidth / 2
        } else (gapWidth * i)
    }

    // Each notch is drawn from 10 px above the vertical centre to 10 px below it.
    notchesPositionsAsXFloat.forEach { xPosition ->
        drawLine(
            color = getColorForPosition(
                xPosition,
                boxWidth,
                sliderColors.progressTrack,
                isNotchContained = isPositionBetweenKnobs(xPosition, primaryKnob, secondaryKnob),
                sliderColors.trackColor
            ),
            start = Offset(xPosition, center.y - 10f),
            end = Offset(xPosition, center.y + 10f),
            strokeWidth = notchWidth,
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Both orderings are tested, so the knobs may arrive in either order, and both bounds are
 * inclusive.
 */
fun isPositionBetweenKnobs(position: Float, primaryKnob: Float, secondaryKnob: Float): Boolean =
    ((position in primaryKnob..secondaryKnob) || (position in secondaryKnob..primaryKnob))

fun getColorForPosition(
    position: Float,
    screenWidth: Float,
    progressTrackGradient: Array<Pair<Float, Color>>,
    isNotchContained: Boolean,
    trackColor: Color
): Color = if (isNotchContained) interpolateColor(position / screenWidth, progressTrackGradient) else trackColor

fun interpolateColor(percentage: Float, gradient: Array<Pair<Float, Color>>): Color {
    // Sorting makes zipWithNext pair adjacent stops in ascending order, whatever order the caller
    // gave.
    val sortedStops = gradient.sortedBy { it.first }
    // The first pair whose inclusive interval holds the percentage wins, so a value exactly on a
    // shared stop uses the lower pair.
    val lowerBound = sortedStops.zipWithNext().firstOrNull { (low, high) -> percentage in low.first..high.first }

    // An empty gradient makes the fallback first() throw NoSuchElementException.
    return if (lowerBound != null) {
        val (lower, upper) = lowerBound
        val range = upper.first - lower.first
        // Example: stops at 0.2 and 0.6 with a percentage of 0.3 give a ratio of 0.1 / 0.4 = 0.25,
        // so each channel lies a quarter of the way to the upper colour.
        val ratio = (percentage - lower.first) / range
        Color(
            red = lerp(lower.second.red, upper.second.red, ratio),
            green = lerp(lower.second.green, upper.second.green, ratio),
            blue = lerp(lower.second.blue, upper.second.blue, ratio),
            alpha = lerp(lower.second.alpha, upper.second.alpha, ratio)
        )
    } else {
        // If no range was found, return the first color (for values out of range)
        sortedStops.first().second
    }
}
