/*
 * Modifier node that records where it is laid out and listens for right-click presses. Each global
 * positioning writes the new layout coordinates into a snapshot state. Its never-equal policy
 * reports a change even when the same coordinates object comes back. The delegated pointer-input
 * node runs PointerInputHandler kind 0 on this node.
 */
package app.ui.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import kotlin.jvm.functions.Function1;

public final class AnchorPositionNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode {
    public final MutableState coordinates;
    public Function1 positionCallback;

    public AnchorPositionNode(Function1 positionCallback) {
        this.positionCallback = positionCallback;
        this.coordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(new PointerInputHandler(this, 0)));
    }

    @Override // androidx.compose.ui.node.GlobalPositionAwareModifierNode
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.coordinates.setValue(coordinates);
    }
}
