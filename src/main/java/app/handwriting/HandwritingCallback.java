/*
 * Supplies the two callbacks a HandwritingDelegate needs, chosen by kind. Kind 0 creates the input
 * method manager for the owner's view, and any other value handles a stylus request by running the
 * owner's hook and then preparing handwriting delegation.
 */
package app.handwriting;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandwritingCallback implements Function0 {
    public final int kind;
    public final HandwritingDelegate owner;

    public HandwritingCallback(HandwritingDelegate handwritingDelegate, int i) {
        this.kind = i;
        this.owner = handwritingDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeInputMethodManager_androidKt.ComposeInputMethodManager(DelegatableNode_androidKt.requireView(this.owner));
            default:
                HandwritingDelegate handwritingDelegate2 = this.owner;
                // The owner's hook runs before delegation is prepared. Reading inputMethodManager
                // here creates the manager through kind 0 on the first request.
                handwritingDelegate2.onStylusRequest.invoke();
                ((ComposeInputMethodManager) handwritingDelegate2.inputMethodManager.getValue()).prepareStylusHandwritingDelegation();
                return Unit.INSTANCE;
        }
    }
}
