/*
 * Modifier node holding a replaceable callback and reporting a traverse key taken from
 * TraverseKeyHolder.
 */
package app.ui.gesture;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class TraverseKeyNode extends Modifier.Node implements TraversableNode {
    public Function1 callback;

    @Override // androidx.compose.ui.node.TraversableNode
    public final Object getTraverseKey() {
        // Every instance returns the same static key, so key-based traversal finds these nodes
        // together.
        return TraverseKeyHolder.traverseKey;
    }
}
