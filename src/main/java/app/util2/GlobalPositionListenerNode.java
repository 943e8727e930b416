/*
 * Modifier node that hands the LayoutCoordinates from each global positioning pass to its
 * callback. The callback must be set first, because a null one throws.
 */
package app.util2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import kotlin.jvm.functions.Function1;

public final class GlobalPositionListenerNode extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1 callback;

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
