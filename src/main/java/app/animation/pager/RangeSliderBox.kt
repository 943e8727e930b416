/*
 * Wraps the range slider's drawing settings as a composable lambda over a BoxWithConstraintsScope.
 * On each composition it remembers a RangeSliderCanvas built from its ten fields and hands it to a
 * full-size Canvas as the draw callback. The scope argument is not read.
 */
package app.animation.pager

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class RangeSliderBox(
    val startPercent: Float,
    val endPercent: Float,
    val strokeWidth: Float,
    val trackColor: Long,
    val activeColor: Long,
    val showThumbs: Boolean,
    val thumbRadius: Float,
    val haloWidth: Float,
    val haloColor: Long,
    val thumbColor: Long,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // Keyed on all ten values, so a new RangeSliderCanvas is built only when one of them
        // changes; otherwise the same draw lambda is reused across recompositions.
        val rangeSliderCanvas = remember(
            startPercent,
            endPercent,
            strokeWidth,
            trackColor,
            activeColor,
            showThumbs,
            thumbRadius,
            haloWidth,
            haloColor,
            thumbColor,
        ) {
            RangeSliderCanvas(
                startPercent = startPercent,
                endPercent = endPercent,
                strokeWidth = strokeWidth,
                trackColor = trackColor,
                activeColor = activeColor,
                showThumbs = showThumbs,
                thumbRadius = thumbRadius,
                haloWidth = haloWidth,
                haloColor = haloColor,
                thumbColor = thumbColor,
            )
        }
        // fillMaxSize makes the DrawScope size equal to the space the box allows, and the canvas
        // uses that width as the track length.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = rangeSliderCanvas,
        )
    }
}
