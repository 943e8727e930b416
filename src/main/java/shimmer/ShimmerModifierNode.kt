package shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import com.valentinilk.shimmer.ShimmerArea
import com.valentinilk.shimmer.ShimmerEffect
import com.valentinilk.shimmer.unclippedBoundsInWindow

/**
 * A (compose) ui node that draws the shimmer effect and keeps the shimmer area's bounds up to date.
 */
internal class ShimmerModifierNode : Modifier.Node(), DrawModifierNode,
    GlobalPositionAwareModifierNode {

    /**
     * Must be assigned before the first draw or layout callback, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shimmerArea: ShimmerArea
    lateinit var shimmerEffect: ShimmerEffect

    override fun ContentDrawScope.draw() {
        shimmerEffect.draw(this, shimmerArea)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Unclipped window bounds make the shimmer span the full node, even where a parent clips
        // it.
        shimmerArea.setViewBounds(coordinates.unclippedBoundsInWindow())
    }
}
