/*
 * Lets a single screen contract be closed as a no-argument Kotlin callback. Each call fetches the
 * updater from the contract again rather than keeping it, so whatever updater the contract holds
 * at that moment is used.
 */
package app.statistics.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract;

/**
 * Hides the date picker; both kinds do the same.
 */
public final class DatePickerDismissLambda implements Function0 {
    public final int kind;
    /**
     * Read on every call, so a null contract makes invoke throw NullPointerException.
     */
    public final RtsAllStatisticsScreenContract contract;

    public DatePickerDismissLambda(RtsAllStatisticsScreenContract contract, int kind) {
        this.kind = kind;
        this.contract = contract;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // FALSE is passed boxed because the updater is called as a generic Kotlin
                    // function.
                    contract.getUpdateShowDatePicker().invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    contract.getUpdateShowDatePicker().invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
