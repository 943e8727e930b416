/*
 * Pointer input node that hands every pointer event, cancellation and touch-bounds query to a
 * child StylusHandwritingNode. The child is given a kind 1 HandwritingCallback. When the child
 * detects a stylus request, it runs onStylusRequest and then prepares handwriting delegation
 * through an input method manager created lazily from the node's view.
 */
package app.handwriting;

import androidx.compose.foundation.text.handwriting.StylusHandwritingNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.PointerInputModifierNode;

import app.util.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class HandwritingDelegate extends DelegatingNode implements PointerInputModifierNode {
    public final StylusHandwritingNode handwritingNode;
    public final Lazy inputMethodManager;
    /**
     * Read at each stylus request, so assigning a new function here takes effect for later
     * requests.
     */
    public Function0 onStylusRequest;

    public HandwritingDelegate(Function0 function0) {
        this.onStylusRequest = function0;
        // In NONE mode the manager is created on first access without locking, so the view is not
        // looked up when the node is constructed.
        this.inputMethodManager = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new HandwritingCallback(this, 0));
        this.handwritingNode = delegate(new StylusHandwritingNode(new HandwritingCallback(this, 1)));
    }

    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final long getTouchBoundsExpansion_RZrCHBk() {
        return this.handwritingNode.getTouchBoundsExpansion_RZrCHBk();
    }

    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void onCancelPointerInput() {
        this.handwritingNode.onCancelPointerInput();
    }

    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void onPointerEvent_H0pRuoY(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        this.handwritingNode.onPointerEvent_H0pRuoY(pointerEvent, pointerEventPass, j);
    }
}
