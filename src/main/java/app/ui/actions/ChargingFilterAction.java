/*
 * Callback for a charging filter toggle that sends the key of one of two filters to
 * onFilterSelected and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState;

public final class ChargingFilterAction implements Function1 {
    public final int caseIndex;
    public final BrideVioUiState filtersState;
    public final Function1 onFilterSelected;

    public ChargingFilterAction(Function1 onFilterSelected, BrideVioUiState filtersState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onFilterSelected = onFilterSelected;
        this.filtersState = filtersState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        switch (this.caseIndex) {
            case 0:
                // Case 0 sends the availability filter's key; every other caseIndex sends the
                // charging power filter's key.
                this.onFilterSelected.invoke(this.filtersState.getAvailability().getKey());
                return Unit.INSTANCE;
            default:
                this.onFilterSelected.invoke(this.filtersState.getChargingPower().getKey());
                return Unit.INSTANCE;
        }
    }
}
