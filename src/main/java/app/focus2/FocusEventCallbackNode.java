/*
 * Compose modifier node that passes each focus state it receives to the callback field, so
 * callback must be set before any focus event arrives.
 */
package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class FocusEventCallbackNode extends Modifier.Node implements FocusEventModifierNode {
    public Function1 callback;

    @Override // androidx.compose.ui.focus.FocusEventModifierNode
    public final void onFocusEvent(FocusState focusState) {
        this.callback.invoke(focusState);
    }
}
