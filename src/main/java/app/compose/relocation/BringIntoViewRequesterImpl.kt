/*
 * Sends one bring-into-view request to every BringIntoViewRequesterNode in the public nodes
 * vector, which outside code fills.
 */
package app.compose.relocation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val nodes: MutableVector<BringIntoViewRequesterNode> = mutableVectorOf()

    override suspend fun bringIntoView(rect: Rect?) {
        // Nodes are handled one after another, each awaited before the next, and the rect is
        // passed to each unchanged, even when it is null.
        nodes.forEach { node -> node.bringIntoView { rect } }
    }
}
