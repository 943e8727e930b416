/*
 * Draws two pre-measured text layouts on a canvas at fixed top-left offsets, reading valueState at
 * draw time to decide whether the first one appears.
 */
package app.ui.routeoptions

import androidx.compose.ui.text.drawText

class SliderCanvasDraw(
    val range: IntRange,
    val valueState: androidx.compose.runtime.MutableIntState,
    val label: androidx.compose.ui.text.TextLayoutResult,
    val labelOffset: androidx.compose.ui.geometry.Offset,
    val maxLabel: androidx.compose.ui.text.TextLayoutResult,
    val maxLabelOffset: androidx.compose.ui.geometry.Offset,
) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> {
    /**
     * With range 43..57, a value of 50 skips label, while a value of 60 draws it.
     */
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // The fixed label is only drawn while the selected value lies outside the range around it.
        if (range.first > valueState.intValue || valueState.intValue > range.last) {
            drawScope.drawText(
                label,
                topLeft = labelOffset
            )
        }
        // maxLabel is drawn on every pass, whatever the value.
        drawScope.drawText(
            maxLabel,
            topLeft = maxLabelOffset
        )
    }
}
