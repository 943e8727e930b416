/*
 * Turns a two-argument click callback into a no-argument action. Each call passes the captured
 * preferred charging time and a dialog type chosen by variant, then returns Unit so the object
 * fits a Kotlin Function0 slot.
 */
package app.ixdator.ui;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogTypeOpener implements Function0 {
    // 0 opens the start time dialog, anything else the end time dialog
    public final int variant;
    /**
     * Receives the pair (preferredTime, dialog type). Its return value is discarded.
     */
    public final Function2 onClick;
    public final IxdaTorProfile.PreferredChargingTime preferredTime;

    public DialogTypeOpener(Function2 onClick, IxdaTorProfile.PreferredChargingTime preferredTime, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.preferredTime = preferredTime;
    }

    @Override
    public final Object invoke() {
        // Only 0 requests StartTime. Any other value, for example 1 or -5, falls to default and
        // requests EndTime.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.preferredTime, TimeDialogState.DialogType.StartTime);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.preferredTime, TimeDialogState.DialogType.EndTime);
                return Unit.INSTANCE;
        }
    }
}
