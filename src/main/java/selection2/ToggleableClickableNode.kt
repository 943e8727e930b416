/*
 * Extends the clickable modifier node with a toggleable state. The state is written into semantics
 * when ClickableNode applies its additional semantics, so the on, off or indeterminate state is
 * reported alongside the click behaviour.
 */
package selection2

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

// Clickable node that also reports its toggleable state to semantics.
class ToggleableClickableNode(
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    focusable: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(
    interactionSource,
    indicationNodeFactory,
    enabled,
    focusable,
    onClickLabel,
    role,
    onClick,
) {
    /**
     * Has no default, so it must be assigned before semantics are applied, or the read below
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toggleableState: ToggleableState

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // The labelled this picks the node's field rather than the receiver's property of the same
        // name.
        this.toggleableState = this@ToggleableClickableNode.toggleableState
    }
}
