/*
 * Adds a shimmer modifier driven by composition locals: when both a progress state and a color
 * list are present, it builds a gradient brush from them and draws content through a remembered
 * ShimmerDrawer, using pixel sizes from the current density.
 */
package app.bottomsheet2

import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.LocalShimmerColors
import veltenor.charging.evrovex.common.presentation.LocalShimmerProgress
import drawing.ShimmerDrawer

/**
 * Draws a shimmer over the receiver [Modifier] while a shimmer progress and shimmer colors are provided;
 * otherwise the receiver is returned unchanged.
 */
internal fun Modifier.shimmer(
    cornerRadius: Dp,
    shimmerWidth: Dp,
): Modifier = composed {
    val shimmerProgress: State<Float>? = LocalShimmerProgress.current
    val shimmerColors: List<Color>? = LocalShimmerColors.current

    if (shimmerProgress != null && shimmerColors != null) {
        // Reading the progress value here ties recomposition to it; at progress 100 the gradient
        // runs from the origin to (309, 100).
        val gradientBrush: Brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(
                x = shimmerProgress.value + 209F,
                y = shimmerProgress.value
            )
        )

        // The border width is fixed at 4 dp, so it is 8 px at density 2.
        val (borderWidthInPx, cornerRadiusInPx, shimmerWidthInPx) = with(LocalDensity.current) {
            Triple(4.dp.toPx(), cornerRadius.toPx(), shimmerWidth.toPx())
        }

        drawWithContent(
            remember(cornerRadiusInPx, shimmerWidthInPx, gradientBrush, borderWidthInPx) {
                ShimmerDrawer(cornerRadiusInPx, shimmerWidthInPx, gradientBrush, borderWidthInPx)
            }
        )
    } else {
        this
    }
}
