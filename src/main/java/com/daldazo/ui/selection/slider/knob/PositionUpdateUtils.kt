/*
 * Converts slider x positions and notch indices into drawing x positions and picks notch labels.
 * calculateAdjustedPosition does the shared work. It snaps a raw x to the nearest notch, or scales
 * a notch index to an x. Any result within 1px of either track end is replaced by the inset edge
 * position that the edge labels also use. adjustPositionForDrawing then looks up the label of the
 * nearest notch, and getXPositionForNotch clamps the index before converting it.
 */
package com.daldazo.ui.selection.slider.knob

import kotlin.math.roundToInt

internal fun adjustPositionForDrawing(
    x: Float,
    boxWidth: Float,
    notches: List<String>,
    diameter: Float,
    notchWidth: Float,
): Pair<Float, String> {
    val maxIndex = notches.size - 1
    val updatedXLabel = calculateAdjustedPosition(
        isNotchPosition = false,
        x,
        boxWidth,
        notches,
        diameter,
        notchWidth,
    )
    // Calculate the nearest notch index based on the X position
    val notchSpacing = boxWidth / maxIndex
    // Example: boxWidth 300 with 4 notches gives spacing 100, and x 200 maps to index 2. With one
    // notch, maxIndex is 0, the float division gives infinity and the index rounds to 0.
    val notchIndex = (updatedXLabel / notchSpacing).roundToInt().coerceIn(0, maxIndex)

    // Get the corresponding label
    val label = notches[notchIndex]
    return Pair(updatedXLabel, label)
}

internal fun calculateAdjustedPosition(
    isNotchPosition: Boolean,
    position: Float?,
    boxWidth: Float,
    notches: List<String>,
    diameter: Float,
    notchWidth: Float,
): Float {
    // Both require checks throw IllegalArgumentException, so callers need laid-out, non-empty
    // input.
    require(boxWidth > 0) { "boxWidth must be greater than zero" }
    require(notches.isNotEmpty()) { "notches list cannot be empty" }

    // A null position falls back to the start inset.
    position ?: return (diameter / NUMERAL_2) - notchWidth
    val maxIndex = notches.size - 1
    // A single notch has no spacing, so it also goes to the start inset, which avoids dividing by
    // zero.
    if (maxIndex == 0) return (diameter / NUMERAL_2) - notchWidth

    val notchSpacing = boxWidth / maxIndex

    // Example with spacing 100: in notch mode, position 2 becomes 200; in label mode, x 240
    // becomes 2.4, rounds to 2, then becomes 200.
    val updatedXLabel = when (isNotchPosition) {
        true -> position // Use the position directly for notch
        false -> (position / notchSpacing).roundToInt().toFloat() // Adjust for labels
    } * notchSpacing

    // Handle boundary overlaps for both position and label
    return when {
        // The ±1px windows catch float error at the ends: 0 maps to the start inset and boxWidth
        // maps to the end inset.
        updatedXLabel in -1f..1f -> (diameter / NUMERAL_2) - notchWidth
        updatedXLabel in (boxWidth - 1f)..(boxWidth + 1f) -> boxWidth - diameter / NUMERAL_2 + notchWidth
        else -> updatedXLabel
    }
}

internal fun getXPositionForNotch(
    notchPosition: Int?,
    boxWidth: Float,
    notches: List<String>,
    diameter: Float,
    notchWidth: Float,
): Float {
    // A null index becomes 0, and an out-of-range index is clamped to the first or last notch.
    return calculateAdjustedPosition(
        isNotchPosition = true,
        (notchPosition?.coerceIn(0, notches.lastIndex) ?: 0).toFloat(),
        boxWidth,
        notches,
        diameter,
        notchWidth,
    )
}
