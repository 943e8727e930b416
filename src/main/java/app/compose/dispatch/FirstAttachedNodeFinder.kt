package app.compose.dispatch

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/**
 * Detached nodes are skipped. found stays unchanged when no visited node is attached.
 */
internal class FirstAttachedNodeFinder<T : TraversableNode>(
    private val found: Ref.ObjectRef<T?>
) : (T) -> Boolean {

    // Keeps the first attached node and returns false to stop there.
    override fun invoke(node: T): Boolean {
        return if (node.node.isAttached) {
            found.element = node
            false
        } else {
            true
        }
    }
}
