/*
 * Callback for a route option switch that sends the switch's key and the new checked value to
 * onChanged.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.presentation.uistate.RouteOption;

public final class RouteOptionSwitchAction implements Function1 {
    public final int caseIndex;
    public final Function2 onChanged;
    public final RouteOption.Switch switchOption;

    public RouteOptionSwitchAction(Function2 onChanged, RouteOption.Switch switchOption, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onChanged = onChanged;
        this.switchOption = switchOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here, before onChanged runs.
        boolean checked = ((Boolean) obj).booleanValue();
        // Every caseIndex, including values outside 0–1, makes the same call, so the index does
        // not change behavior.
        switch (this.caseIndex) {
            case 0:
                // The key comes first and the boxed checked value second, matching onChanged's two
                // arguments.
                this.onChanged.invoke(this.switchOption.getKey(), Boolean.valueOf(checked));
                return Unit.INSTANCE;
            case 1:
                this.onChanged.invoke(this.switchOption.getKey(), Boolean.valueOf(checked));
                return Unit.INSTANCE;
            default:
                this.onChanged.invoke(this.switchOption.getKey(), Boolean.valueOf(checked));
                return Unit.INSTANCE;
        }
    }
}
