/*
 * A no-argument callback that hides the screen's date picker by passing false to the contract's
 * show-date-picker updater.
 */
package ralretra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract;

public final class DismissDatePickerAction
        implements Function0 {

    public final int kind;
    public final RtsRalreTraScreenContract contract;

    public DismissDatePickerAction(RtsRalreTraScreenContract contract, int kind) {
        this.kind = kind;
        this.contract = contract;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.contract.getUpdateShowDatePicker().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.contract.getUpdateShowDatePicker().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
