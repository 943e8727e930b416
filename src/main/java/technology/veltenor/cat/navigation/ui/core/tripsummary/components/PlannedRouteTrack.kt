/*
 * Draws a planned-route track as one horizontal line filling a canvas of the given height, faded
 * by a factor and patterned by the style's path effect.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
@Composable
fun PlannedRouteTrack(
    plannedRouteTrackStyle: PlannedRouteTrackStyle,
    height: Dp,
    tint: Color,
    contentColorFactor: Float = 1f,
) {
    val density = LocalDensity.current
    // Converted once so the stroke width and the style's path effect share the canvas thickness.
    val heightPx = with(density) { height.toPx() }

    Canvas(modifier = Modifier.height(height)) {
        // Track is drawn as a single horizontal stroke as thick as the canvas
        val centerY = size.height / 2
        // Alpha multiplies: tint alpha 0.8 with factor 0.5 gives 0.4, and the default 1 keeps the
        // tint unchanged.
        drawLine(
            color = tint.copy(alpha = tint.alpha * contentColorFactor),
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = heightPx,
            cap = StrokeCap.Round,
            pathEffect = plannedRouteTrackStyle.pathEffect(heightPx),
        )
    }
}
