/*
 * Renders one due-date text for a vehicle-health record, picked by mode: next inspection, next oil
 * service, or a range value with no day count. Each branch follows the same Compose
 * restartable-body pattern. It first tests whether the body may be skipped. If not, it wraps the
 * call in trace events when tracing is active; otherwise it skips to the end of the group.
 */
package app.health.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daldazo.domain.models.vehiclehealth.VehicleHealth;
import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VehicleHealthDueLambda implements Function2
{
    /**
     * Mode 0 selects the inspection branch and mode 1 the oil-service branch; any other value
     * takes the range branch.
     */
    public final int mode;
    public final VehicleHealth vehicleHealth;


    public VehicleHealthDueLambda(VehicleHealth vehicleHealth, int mode) {
        this.mode = mode;
        this.vehicleHealth = vehicleHealth;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping. For example, changed 2 gives (2 & 3) == 2 with bit 0 clear, so
                // the previous output may be reused, while changed 3 always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // traceEventStart is called only while tracing is active, and each start
                        // is paired with the traceEventEnd below, so the trace nesting stays
                        // balanced.
                        ComposerKt.traceEventStart(1028793538, changed, -1, "com.daldazo.vehiclehealth.screen.ContentScreen.<anonymous>.<anonymous> (ContentScreen.kt:68)");
                    }
                    VehicleHealthTwoLineItemKt.VehicleHealthDueText(this.vehicleHealth.getNextInspectionInDays(), this.vehicleHealth.getNextInspectionDistance(), this.vehicleHealth.getUnit(), 0, 0, false, composer, 0, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Leaves the group's previous content in place without calling the due-text
                    // composable again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2130217186, changed2, -1, "com.daldazo.vehiclehealth.screen.ContentScreen.<anonymous>.<anonymous> (ContentScreen.kt:83)");
                    }
                    VehicleHealthTwoLineItemKt.VehicleHealthDueText(this.vehicleHealth.getNextOilServiceInDays(), this.vehicleHealth.getNextOilServiceDistance(), this.vehicleHealth.getUnit(), 0, 0, false, composer2, 0, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1538683911, changed3, -1, "com.daldazo.vehiclehealth.screen.ContentScreen.<anonymous>.<anonymous> (ContentScreen.kt:99)");
                    }
                    // Unlike the other branches, the day count is null and different constant
                    // arguments are passed; the range getter supplies the distance slot.
                    VehicleHealthTwoLineItemKt.VehicleHealthDueText(null, this.vehicleHealth.getAdBlueRange(), this.vehicleHealth.getUnit(), 0, 2001, false, composer3, 221190, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
