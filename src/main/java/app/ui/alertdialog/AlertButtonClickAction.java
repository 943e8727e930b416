/*
 * Wraps a button's click callback as a Kotlin Function0 so it can be passed where a no-argument
 * lambda is expected. invoke reads getOnClick() from the captured AlertDialogButtonValues at call
 * time, runs it and returns Unit.
 */
package app.ui.alertdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.customerfeedbackuivw.vwui.AlertDialogButtonValues;

public final class AlertButtonClickAction implements Function0 {
    public final int kind;
    public final AlertDialogButtonValues values;

    public AlertButtonClickAction(AlertDialogButtonValues alertDialogButtonValues, int kind) {
        this.kind = kind;
        this.values = alertDialogButtonValues;
    }

    @Override
    public final Object invoke() {
        // kind 0 and every other value take the same path, so the kind chosen at construction does
        // not change the result.
        switch (this.kind) {
            case 0:
                this.values.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                this.values.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
