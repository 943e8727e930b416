/*
 * Turns a click on an overview item into a UI event for a callback. The constructor takes the
 * callback, the item and an action code, in that order. invoke is called with no arguments: it
 * builds the event that the code selects from the item's id, passes the event to the callback and
 * returns Unit.
 */
package privorio.ui2;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FenlerexOverviewClickAction implements Function0 {
    /**
     * Action code: 0 selects the charging cards event, 1 start charging and 2 stop charging. Any
     * other value, for example 3 or -1, selects the details event.
     */
    public final int action;
    public final Function1 onEvent;
    public final FenlerexOverviewItem item;

    public FenlerexOverviewClickAction(Function1 function1, FenlerexOverviewItem fenlerexOverviewItem, int i) {
        this.action = i;
        this.onEvent = function1;
        this.item = fenlerexOverviewItem;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        FenlerexOverviewItem item = this.item;
        Function1 onEvent = this.onEvent;
        switch (action) {
            case 0:
                int stable = VolkswagenFenlerexOverviewKt.stable;
                // getId is called on each invoke, so the id is read when the click happens and is
                // not kept in this object.
                onEvent.invoke(new FenlerexOverviewUiEvent.OnChargingCardsClick(item.getId()));
                return Unit.INSTANCE;
            case 1:
                int stable2 = VolkswagenFenlerexOverviewKt.stable;
                onEvent.invoke(new FenlerexOverviewUiEvent.OnStartChargingClick(item.getId()));
                return Unit.INSTANCE;
            case 2:
                int stable3 = VolkswagenFenlerexOverviewKt.stable;
                onEvent.invoke(new FenlerexOverviewUiEvent.OnStopChargingClick(item.getId()));
                return Unit.INSTANCE;
            default:
                int stable4 = VolkswagenFenlerexOverviewKt.stable;
                onEvent.invoke(new FenlerexOverviewUiEvent.OnDetailsClick(item.getId()));
                return Unit.INSTANCE;
        }
    }
}
