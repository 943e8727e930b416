/*
 * Modifier node that passes the LayoutCoordinates of each placement to its callback. A null
 * callback throws when placement occurs.
 */
package app.util2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

import kotlin.jvm.functions.Function1;

public final class OnPlacedNode extends Modifier.Node implements LayoutAwareModifierNode {
    public Function1 callback;

    @Override
    public void onPlaced(LayoutCoordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
