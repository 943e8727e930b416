/*
 * Builds the draw cache for the node. The element is cast to DrawCacheModifier, so other element
 * types throw.
 */
package ui.layout.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.node.BackwardsCompatNode

class DrawCacheInvoker(val element: Modifier.Element, val node: BackwardsCompatNode) :
    Function0<Unit> {
    override fun invoke() {
        (element as DrawCacheModifier).onBuildCache(node)
    }
}
