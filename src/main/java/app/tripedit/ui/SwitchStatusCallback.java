/*
 * Turns a two-argument switch-status callback into a no-argument one by passing fixed arguments
 * chosen by kind. Kind 1 passes TurnedOn with true, and kind 2 or any other value passes TurnedOff
 * with true. Kind 0 passes the integers 0 and 1.
 */
package app.tripedit.ui;

import com.daldazo.ui.selection.switchstatus.SwitchStatusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchStatusCallback implements Function0 {
    // Selects which arguments are passed to the callback
    public final int kind;
    public final Function2 onSwitchStatus;

    public SwitchStatusCallback(int kind, Function2 onSwitchStatus) {
        this.kind = kind;
        this.onSwitchStatus = onSwitchStatus;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In this branch both arguments are autoboxed Integers, unlike the
                // status-and-Boolean pairs in the other branches.
                this.onSwitchStatus.invoke(0, 1);
                return Unit.INSTANCE;
            case 1:
                this.onSwitchStatus.invoke(SwitchStatusState.TurnedOn, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.onSwitchStatus.invoke(SwitchStatusState.TurnedOff, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
