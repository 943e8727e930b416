/*
 * Modifier node that reports a new packed size to its callback, but only when a remeasure yields a
 * size different from the last one reported.
 */
package app.util2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class OnRemeasuredNode extends Modifier.Node implements LayoutAwareModifierNode {
    public Function1 callback;
    /**
     * Set to true in the constructor and never changed, then returned by getShouldAutoInvalidate.
     */
    public final boolean shouldAutoInvalidate;
    public long size;

    public OnRemeasuredNode(Function1 callback) {
        this.callback = callback;
        this.shouldAutoInvalidate = true;
        // both dimensions start at Integer.MIN_VALUE so the first measurement always differs
        long unset = Integer.MIN_VALUE;
        this.size = IntSize.constructor_impl(unset & 0xffffffffL | unset << 32);
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return this.shouldAutoInvalidate;
    }

    @Override
    public void onRemeasured_ozmzZPI(long newSize) {
        // Equal sizes return early. The size is stored only after the callback runs, so if the
        // callback throws, the same size triggers it again on the next remeasure.
        if (IntSize.equals_impl0(this.size, newSize)) {
            return;
        }
        this.callback.invoke(IntSize.box_impl(newSize));
        this.size = newSize;
    }
}
