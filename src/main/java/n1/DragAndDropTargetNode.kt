/*
 * Attaches drag-and-drop target behaviour to a Compose node. On attach it builds a
 * DragAndDropTargetModifierNode from target and delegates to it, and on detach it removes that
 * delegate. target must be set before attach, or the lateinit read throws.
 */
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

    /** Decides for each drag session whether this target takes part. */
    lateinit var onTargetEvent: (DragAndDropEvent) -> Boolean

    /**
     * Holds the delegate so that onDetach can undelegate the same instance. Only onAttach sets it,
     * so a detach with no prior attach throws at the !!.
     */
    private var modifierNode: DragAndDropTargetModifierNode? = null

    override fun onAttach() {
        modifierNode = delegate(
            DragAndDropTargetModifierNode(
                @Suppress("UNCHECKED_CAST")
                (ViewActionHandler(this, 21) as (DragAndDropEvent) -> Boolean),
                target,
            ),
        )
    }

    override fun onDetach() {
        undelegate(modifierNode!!)
    }
}
