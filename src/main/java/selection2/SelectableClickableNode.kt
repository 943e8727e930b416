/*
 * Extends the clickable modifier node with a mutable selected flag. The flag is copied into the
 * node's semantics when ClickableNode applies its additional semantics, so the selection state is
 * exposed along with the click behaviour.
 */
package selection2

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

// Clickable node that also reports its selected state to semantics.
class SelectableClickableNode(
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
     * Starts false until a caller sets it.
     */
    var selected: Boolean = false

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // The labelled this is needed because the receiver's own selected property shadows the
        // node's field.
        this.selected = this@SelectableClickableNode.selected
    }
}
