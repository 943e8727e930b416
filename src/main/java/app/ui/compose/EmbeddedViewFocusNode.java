/*
 * Makes an embedded Android view focusable only while this node is attached and that view, or a
 * descendant, can take focus.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;

public final class EmbeddedViewFocusNode extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties focusProperties) {
        // && short-circuits, so the embedded view is looked up only for an attached node, and a
        // detached node gets canFocus false.
        focusProperties.setCanFocus(
                getNode().isAttached() &&
                        FocusGroupNode_androidKt._access$getEmbeddedView(this).hasFocusable()
        );
    }
}
