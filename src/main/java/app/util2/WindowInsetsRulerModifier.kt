package app.util2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.InsetsListener
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.Constraints

import app.ui.compose.InsetsRulersPlacement

class WindowInsetsRulerModifier(
    var insetsListener: InsetsListener
) : Modifier.Node(), LayoutModifierNode, TraversableNode {

    // Key under which this node is found when traversing the node tree.
    override val traverseKey: Any = "androidx.compose.ui.layout.WindowInsetsRulers"

    /** Rulers block passed to the layout, built from this node and [insetsListener]. */
    val rulersBlock = InsetsRulersPlacement(this, insetsListener, 14)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child gets the incoming constraints unchanged, so this node reports exactly the
        // child's size.
        val placeable = measurable.measure(constraints)
        // The rulers block is attached to this layout so that descendants can read the insets
        // rulers.
        return layout(
            placeable.width,
            placeable.height,
            rulers = rulersBlock
        ) {
            // The child is placed at the origin with no offset.
            placeable.place(0, 0)
        }
    }
}
