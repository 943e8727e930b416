/*
 * Builds Koin parameter holders for screens: each invoke reads current values from the shared
 * UiDependencies and packs them with parametersOf, with variant choosing which set is built. The
 * argument order is the order in which the receiving definition sees the values by index, so
 * reordering any call changes what each position holds.
 */
package app.nav2;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint;
import technology.veltenor.appointmentbooking.base.api.UiDependencies;
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData;

public final class ScreenParametersFactory implements Function0 {
    // selects which screen's parameters are built
    public final int variant;
    public final UiDependencies dependencies;

    public ScreenParametersFactory(UiDependencies uiDependencies, int i) {
        this.variant = i;
        this.dependencies = uiDependencies;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Getters are called on every invoke rather than cached at construction, so each holder
        // carries what UiDependencies returns at that moment.
        int i = this.variant;
        UiDependencies uiDependencies = this.dependencies;
        switch (i) {
            case 0:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                return ParametersHolderKt.parametersOf(uiDependencies.getNavController());
            case 1:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint2 = BaseAppointmentBookingEntryPoint.INSTANCE;
                // one day after now
                Calendar calendar2 = Calendar.getInstance();
                // A fresh Calendar is made per call, so every holder gets its own mutable
                // instance.
                calendar2.setTime(new Date());
                // Field 5 is Calendar.DAY_OF_MONTH, and add carries into month and year, so the
                // last day of a month becomes the first of the next.
                calendar2.add(5, 1);
                return ParametersHolderKt.parametersOf(uiDependencies.getNavController(), calendar2);
            case 2:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint3 = BaseAppointmentBookingEntryPoint.INSTANCE;
                return ParametersHolderKt.parametersOf(uiDependencies.getNavController(), uiDependencies.getAppointmentBookingStrings().getNewRequestStringsMSL());
            case 3:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint4 = BaseAppointmentBookingEntryPoint.INSTANCE;
                // Variants 3 and 4 pass the same submit label and step callback and differ only in
                // whether the MSL or SBO new-request strings supply the default price description.
                return ParametersHolderKt.parametersOf(uiDependencies.getAppointmentBookingStrings().getSummaryStringsMSL().getSubmitTextButton(), uiDependencies.getAppointmentBookingStrings().getNewRequestStringsMSL().getDefaultPriceDescription(), uiDependencies.getOnFeatureStep());
            case 4:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint5 = BaseAppointmentBookingEntryPoint.INSTANCE;
                return ParametersHolderKt.parametersOf(uiDependencies.getAppointmentBookingStrings().getSummaryStringsMSL().getSubmitTextButton(), uiDependencies.getAppointmentBookingStrings().getNewRequestStringsSBO().getDefaultPriceDescription(), uiDependencies.getOnFeatureStep());
            case 5:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint6 = BaseAppointmentBookingEntryPoint.INSTANCE;
                // Builds the same single-argument holder as variant 0.
                return ParametersHolderKt.parametersOf(uiDependencies.getNavController());
            // Any variant outside 0 to 5 gets the nav controller plus the default schedule data.
            default:
                BaseAppointmentBookingEntryPoint baseAppointmentBookingEntryPoint7 = BaseAppointmentBookingEntryPoint.INSTANCE;
                return ParametersHolderKt.parametersOf(uiDependencies.getNavController(), ScheduleData.Companion.getDefaultScheduleData());
        }
    }
}
