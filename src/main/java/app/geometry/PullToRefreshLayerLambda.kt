/*
 * Styles the indicator's graphics layer from the pull state: the layer slides with the pull, has a
 * shadow only when pulled or refreshing, and clips to shape.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class PullToRefreshLayerLambda(
    private val state: PullToRefreshState,
    private val isRefreshing: Boolean,
    private val scale: Dp,
    private val anchorOffset: Dp,
    private val shape: Shape,
) : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val showElevation = state.distanceFraction > 0f || isRefreshing
        // For example, fraction 0.5, scale 80 px and height 40 px give 40 - 40 = 0; at fraction 0
        // the layer sits one full height higher.
        scope.translationY =
            state.distanceFraction * with(scope) { scale.roundToPx() } - scope.size.height
        scope.shadowElevation = if (showElevation) with(scope) { anchorOffset.toPx() } else 0f
        scope.shape = shape
        scope.clip = true
    }
}
