/*
 * Sizes one child from its intrinsic dp size scaled by a ContentScale rule against the incoming
 * maximum bounds, measures it with that size as its upper limit and places it at the top-left
 * corner.
 */
package app.scaling

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlin.math.roundToInt

class ContentScaleLayout(
    val density: Density,
    val contentScale: ContentScale,
    val intrinsicSize: Size,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The intrinsic size values are treated as dp
        val src = Size(
            with(density) { Dp(intrinsicSize.width).toPx() },
            with(density) { Dp(intrinsicSize.height).toPx() },
        )
        val dst = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        // Example: intrinsic 100×50 at density 2 gives src 200×100; with max 300×300 and
        // ContentScale.Fit the factor is 1.5 on both axes, so w=300 and h=150.
        val scale = contentScale.computeScaleFactor(src, dst)
        val w = (scale.scaleX * src.width).roundToInt()
        val h = (scale.scaleY * src.height).roundToInt()
        // Raising each maximum to at least the incoming minimum keeps the copied Constraints
        // valid, since a maximum below its minimum is rejected.
        val placeable =
            measurable.measure(
                constraints.copy(
                    maxWidth = w.coerceAtLeast(constraints.minWidth),
                    maxHeight = h.coerceAtLeast(constraints.minHeight),
                ),
            )
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
