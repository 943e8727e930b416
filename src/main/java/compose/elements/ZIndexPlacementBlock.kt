package compose.elements

import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

// Places the wrapped placeable at the origin using the node's current z-index.
final class ZIndexPlacementBlock(
    val placeable: Placeable,
    val node: ZIndexNode
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

    /**
     * zIndex is read at each placement, so the node's latest value applies and no copy is kept.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) { placeable.place(0, 0, node.zIndex) }
    }
}
