/*
 * Sends the export-PDF OnFilterClicked event for a stored filter item to a stored callback each
 * time it is invoked, with no branching; its effect matches index 0 of FilterClickAction.
 */
package app.charging.history;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterClickedAction implements Function0 {
    public final Function1 onEvent;
    public final HomeChargingHistoryFilterItem filterItem;

    public FilterClickedAction(Function1 onEvent, HomeChargingHistoryFilterItem filterItem) {
        this.onEvent = onEvent;
        this.filterItem = filterItem;
    }

    @Override
    public final Object invoke() {
        // A new event is built from the stored filterItem on every call, and the callback's result
        // is ignored.
        this.onEvent.invoke(new HomeChargingHistoryExportPDFUiEvent.OnFilterClicked(this.filterItem));
        return Unit.INSTANCE;
    }
}
