/*
 * Converts between slider pixel positions and notch indices. The notches are spread evenly over
 * boxWidth, one gap fewer than there are notches. Positions snap to the nearest notch, and the two
 * end notches are pulled inward to the knob's edge positions.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

import kotlin.math.roundToInt

fun getXPositionForNotch(
    notchPosition: Int?,
    boxWidth: Float,
    notches: List<String>,
    diameter: Float,
    notchWidth: Float
): Float {
    // A null notch falls back to 0, and out-of-range indices are clamped, so 7 with four notches
    // becomes 3.
    val notch = (notchPosition?.coerceIn(0, notches.lastIndex) ?: 0).toFloat()
    return calculateAdjustedPosition(true, notch, boxWidth, notches, diameter, notchWidth)
}

fun adjustPositionForDrawing(
    x: Float,
    boxWidth: Float,
    notches: List<String>,
    diameter: Float,
    notchWidth: Float
): Pair<Float, String> {
    val notchCount = notches.size - 1

    val xPosition = calculateAdjustedPosition(
        false,
        x, boxWidth, notches,
        diameter, notchWidth
    )

    // Example: boxWidth 300 and four notches give a gap of 100; x 140 snaps to 100, which gives
    // index 1.
    val notchPosition = (xPosition / (boxWidth / notchCount)).roundToInt().coerceIn(0, notchCount)

    return Pair(xPosition, notches[notchPosition])
}

fun calculateAdjustedPosition(
    isNotchPosition: Boolean, position: Float?, boxWidth: Float,
    notches: List<String>, diameter: Float, notchWidth: Float
): Float {
    require(boxWidth > 0) { "boxWidth must be greater than zero" }
    require(notches.isNotEmpty()) { "notches list cannot be empty" }

    val centerOffset = diameter / 2

    if (position == null) {
        return centerOffset - notchWidth
    }

    val notchCount = notches.size - 1

    // A single notch has no gaps, and returning here avoids dividing by zero.
    if (notchCount == 0) return centerOffset - notchWidth

    val spaceDivide = boxWidth / notchCount

    val xVal = when (isNotchPosition) {
        true -> position
        // A raw pixel value is turned into the nearest notch index first, so the result always
        // lands on a notch.
        false -> (position / spaceDivide).roundToInt().toFloat()
    }

    val adjustedX = xVal.times(spaceDivide)

    // A tolerance of 1 pixel absorbs float error when picking out the end notches.
    return when {
        // If near left edge
        adjustedX in -1f..1f -> centerOffset - notchWidth

        // If near right edge
        adjustedX in (boxWidth - 1f)..(boxWidth + 1f) -> boxWidth - centerOffset + notchWidth

        // Otherwise use calculated position
        else -> {
            adjustedX
        }
    }
}
