package n1

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode
import androidx.compose.ui.node.DelegatingNode
import app.callbacks2.ViewActionHandler

/**
 * Delegates to a [DragAndDropTargetModifierNode] for [target] while attached.
 */
internal class DragAndDropTargetNode : DelegatingNode() {
    lateinit var target: DragAndDropTarget

    var onTargetEvent: ((DragAndDropEvent) -> Unit)? = null

    private var modifierNode: DragAndDropTargetModifierNode? = null

    override fun onAttach() {
        // target must be set before attach, or the lateinit read throws.
        modifierNode = delegate(
            DragAndDropTargetModifierNode(
                ViewActionHandler(this, 21),
                target,
            ),
        )
    }

    override fun onDetach() {
        // Relies on onAttach having run; detaching without a prior attach throws on !!.
        undelegate(modifierNode!!)
    }
}
