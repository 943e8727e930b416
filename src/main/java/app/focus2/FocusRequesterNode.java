/*
 * Compose modifier node that is listed in its FocusRequester's node collection only while
 * attached: it adds itself on attach and removes itself on detach.
 */
package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class FocusRequesterNode extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester requester;

    @Override // androidx.compose.ui.Modifier.Node
    public final void onAttach() {
        super.onAttach();
        // The node joins the collection only after the base attach step has run.
        this.requester.getFocusRequesterNodes$ui_release().add(this);
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void onDetach() {
        // Removal goes through the current requester, so it must be the same object used in
        // onAttach for the node to leave the right collection.
        this.requester.getFocusRequesterNodes$ui_release().remove(this);
        super.onDetach();
    }
}
