/*
 * Forwards Compose rotary scroll events to two settable handlers, one for the pre pass and one for
 * the main pass, and returns whatever each handler reports.
 */
package ui.rotary;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

public final class RotaryScrollNode extends Modifier.Node implements RotaryInputModifierNode {
    public Function1 preRotaryScrollHandler;
    public Function1 rotaryScrollHandler;

    @Override // androidx.compose.ui.input.rotary.RotaryInputModifierNode
    public final boolean onPreRotaryScrollEvent(RotaryScrollEvent event) {
        // The handler must return a Boolean. With no handler set, the method returns false and
        // leaves the event unconsumed.
        Function1 handler = this.preRotaryScrollHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(event)).booleanValue();
        }
        return false;
    }

    @Override // androidx.compose.ui.input.rotary.RotaryInputModifierNode
    public final boolean onRotaryScrollEvent(RotaryScrollEvent event) {
        // The field is read once into a local, so the null check and the call always see the same
        // handler.
        Function1 handler = this.rotaryScrollHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(event)).booleanValue();
        }
        return false;
    }
}
