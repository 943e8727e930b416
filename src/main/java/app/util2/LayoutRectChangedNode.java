/*
 * Modifier node that registers its callback for layout rectangle changes while attached, using the
 * throttle and debounce intervals in milliseconds, and drops the registration on detach.
 */
package app.util2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnLayoutRectChangedModifierKt;
import androidx.compose.ui.node.DelegatableNode;

import kotlin.jvm.functions.Function1;

public final class LayoutRectChangedNode extends Modifier.Node {
    public Function1 callback;
    public long debounceMillis;
    public DelegatableNode.RegistrationHandle registration;
    public long throttleMillis;

    @Override
    public void onAttach() {
        // Any earlier handle is unregistered first, so at most one registration is held. The
        // fields are read only here, so changes made while attached take effect at the next
        // attach.
        DelegatableNode.RegistrationHandle handle = this.registration;
        if (handle != null) {
            handle.unregister();
        }
        this.registration = OnLayoutRectChangedModifierKt.registerOnLayoutRectChanged(this, this.throttleMillis, this.debounceMillis, this.callback);
    }

    @Override
    public void onDetach() {
        DelegatableNode.RegistrationHandle handle = this.registration;
        if (handle != null) {
            handle.unregister();
        }
        this.registration = null;
    }
}
