/*
 * Wraps an action so that one call both runs the action and collapses the bottom sheet of the
 * stored scope, in an order picked by selector. Selectors 0 and 2 collapse first and then run the
 * action. Selector 1 and every other value run the action first and then collapse. The two
 * constructors store the same fields and differ only in argument order.
 */
package app.compose.lambdas3;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarningKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapseSheetAction implements Function0 {
    public final BottomSheetScope scope;
    public final Function0 action;
    // decides whether the sheet collapses before or after the action runs
    public final int selector;

    public CollapseSheetAction(BottomSheetScope scope, Function0 action, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        BottomSheetScope bottomSheetScope = this.scope;
        Function0 action = this.action;
        // The collapse callback is fetched from the scope on each call rather than at
        // construction, so whatever the scope returns at that moment is invoked.
        switch (this.selector) {
            case 0:
                int stable = VolkswagenSessionIdBottomSheetKt.stable;
                bottomSheetScope.getCollapseBottomSheet().invoke();
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                int defaultValue = VolkswagenZendaVoWarningKt.defaultValue;
                action.invoke();
                bottomSheetScope.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            case 2:
                int defaultValue2 = VolkswagenZendaVoWarningKt.defaultValue;
                bottomSheetScope.getCollapseBottomSheet().invoke();
                action.invoke();
                return Unit.INSTANCE;
        }
        // Reached for any selector above 2 or below 0, with the same order as case 1. If the
        // action throws here, the sheet is not collapsed, whereas cases 0 and 2 have already
        // collapsed it by then.
        int defaultValue3 = VolkswagenZendaVoWarningKt.defaultValue;
        action.invoke();
        bottomSheetScope.getCollapseBottomSheet().invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the first constructor, with action and scope swapped in the argument list; an
     * instance behaves the same whichever constructor built it.
     */
    public CollapseSheetAction(Function0 action, BottomSheetScope scope, int selector) {
        this.selector = selector;
        this.action = action;
        this.scope = scope;
    }
}
