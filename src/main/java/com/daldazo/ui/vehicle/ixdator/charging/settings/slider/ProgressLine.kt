/*
 * Draws the slider's progress as a 6-px line with a linear gradient. The line starts at the
 * primary knob and ends at the secondary knob, or at position 0 when the slider has only one knob,
 * with both ends placed by lineOffset.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import util.ColumnMeasurePolicyFactory
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.progressLine(
    isDoubleNobbed: Boolean,
    colorStyle: Array<Pair<Float, Color>>,
    primaryNob: Float,
    secondaryNob: Float
) {
    drawLine(
        brush = Brush.linearGradient(*colorStyle),
        start = ColumnMeasurePolicyFactory.lineOffset(this, primaryNob),
        end = ColumnMeasurePolicyFactory.lineOffset(this, if (isDoubleNobbed) secondaryNob else 0f),
        strokeWidth = 6f
    )
}
