/*
 * Compose modifier node that hands focus property configuration to a handler; when Compose asks
 * the node for its properties, the handler's apply fills them in.
 */
package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

public final class FocusPropertiesNode extends Modifier.Node implements FocusPropertiesModifierNode {
    public FocusPropertiesHandler handler;

    @Override // androidx.compose.ui.focus.FocusPropertiesModifierNode
    public final void applyFocusProperties(FocusProperties focusProperties) {
        this.handler.apply(focusProperties);
    }
}
