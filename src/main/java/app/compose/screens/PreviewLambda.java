/*
 * Replays one parameterless preview or content composable, picked by classId, with a Composer
 * supplied at invoke time. Each instance carries only the id and a captured changed mask. Every
 * branch adds the lowest bit to that mask, passes it through updateChangedFlags, calls exactly one
 * composable and returns Unit. The ids fall into groups: 0 to 7 root screen previews, 8 to 12
 * badges, 13 to 18 charging profile and departure sections, 19 to 22 charging history pieces, and
 * 23 onward appointment booking screens.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;

import com.daldazo.ui.status.BadgeMessageKt;
import com.daldazo.ui.status.BadgeStatusIconKt;
import com.daldazo.ui.status.BadgeStatusKt;
import com.daldazo.ui.status.BadgeStatusNumbereKt;
import com.daldazo.ui.status.BadgeUpdateKt;
import com.daldazo.ui.vehicle.ixdator.common.components.ChargingProfileSectionKt;
import com.daldazo.ui.vehicle.ixdator.common.components.DepartureSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingScreenProviderKt;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.RootScreenPreviewsVolkswagenKt;

/**
 * Kotlin two-argument function type: invoke casts its first argument to Composer and its second to
 * Integer, so a caller passing anything else gets a ClassCastException.
 */
public final class PreviewLambda implements Function2 {
    // Selects which preview composable this instance renders.
    public final int classId;
    /**
     * Stored unchanged; each branch derives the mask it passes from it. For example, 2 becomes 3
     * after OR-ing in 1, before updateChangedFlags is applied.
     */
    public final int changed;

    /**
     * The argument order is changed first, then classId, which is the reverse of the field order.
     * Swapping them at a call site would select the wrong composable.
     */
    public PreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Cast once here and shared by all branches. Each branch then dereferences it, so a null
        // second argument throws a NullPointerException before any composable runs.
        Integer integer = (Integer) obj2;
        switch (this.classId) {
            // Ids 0 through 7 each render a different root screen preview from the same holder
            // class.
            case 0:
                integer.intValue();
            // Every branch recomputes the same mask inline rather than sharing one value, so
            // changing the flag logic means editing all thirty calls.
            RootScreenPreviewsVolkswagenKt.RootCriticalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 1:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 2:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootNoLicensePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 3:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootPrivacyModePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 4:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootUnknownPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 5:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootNoDataPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 6:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootTechnicalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 7:
                integer.intValue();
            RootScreenPreviewsVolkswagenKt.RootEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            // Ids 8 through 12 switch to badge composables. Id 10 calls a preview, while 8, 9, 11
            // and 12 call column composables.
            case 8:
                integer.intValue();
            BadgeMessageKt.BadgeMessageColumn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 9:
                integer.intValue();
            BadgeStatusIconKt.BadgeStatusIconColumn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 10:
                integer.intValue();
            BadgeStatusKt.BadgeStatusPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 11:
                integer.intValue();
            BadgeStatusNumbereKt.BadgeStatusNumberColumn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 12:
                integer.intValue();
            BadgeUpdateKt.BadgeUpdateColumn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            // Ids 13 and 14 render the charging profile section, filled and then empty. Ids 15 to
            // 18 render departure and timer item previews, with and without a toggle.
            case 13:
                integer.intValue();
            ChargingProfileSectionKt.ChargingProfileSectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 14:
                integer.intValue();
            ChargingProfileSectionKt.ChargingProfileSectionEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 15:
                integer.intValue();
            DepartureSectionKt.DepartureWithTogglePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 16:
                integer.intValue();
            DepartureSectionKt.TimerItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 17:
                integer.intValue();
            DepartureSectionKt.DeparturePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 18:
                integer.intValue();
            DepartureSectionKt.TimerItemWithTogglePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            // Ids 19 to 22 render charging history pieces: the session headline here, then the
            // export PDF button, the export PDF screen and the empty content.
            case 19:
                // getClass dereferences the Integer just as intValue does in the other branches,
                // so a null argument fails the same way here.
                integer.getClass();
            int internalTestTagTypeDetailIndex = VolkswagenHomeChargingHistoryDetailKt.internalTestTagTypeDetailIndex;
            VolkswagenHomeChargingHistoryDetailKt.chargingSessionHeadline(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 20:
                integer.intValue();
            InternalTestTagTypeHomeChargingHistoryExportPDF internalTestTagTypeHomeChargingHistoryExportPDF = VolkswagenHomeChargingHistoryExportPDFKt.exportPdfTestTag;
            VolkswagenHomeChargingHistoryExportPDFKt.exportPdfButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 21:
                integer.intValue();
            InternalTestTagTypeHomeChargingHistoryExportPDF internalTestTagTypeHomeChargingHistoryExportPDF2 = VolkswagenHomeChargingHistoryExportPDFKt.exportPdfTestTag;
            VolkswagenHomeChargingHistoryExportPDFKt.exportPdfScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 22:
                integer.intValue();
            ProvidableCompositionLocal localStrings = VolkswagenHomeChargingHistoryKt.strings;
            // This EmptyContent belongs to the charging history holder and is distinct from the
            // booking EmptyContent used by the default branch.
            VolkswagenHomeChargingHistoryKt.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            // Ids 23 to 28 render appointment booking previews, including two variants whose names
            // carry an SBO prefix and the module version router preview.
            case 23:
                integer.intValue();
            AppointmentBookingScreenProviderKt.AppointmentScheduleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 24:
                integer.intValue();
            AppointmentBookingScreenProviderKt.GardeVanScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 25:
                integer.intValue();
            AppointmentBookingScreenProviderKt.NewRequestScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 26:
                integer.intValue();
            AppointmentBookingScreenProviderKt.SBOAppointmentScheduleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 27:
                integer.intValue();
            AppointmentBookingScreenProviderKt.SBONewRequestScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            case 28:
                integer.intValue();
            AppointmentBookingScreenProviderKt.ModuleVersionRouterScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
            // Every id above 28 and every negative id ends here and renders the booking
            // EmptyContent. A wrong id therefore still draws a composable instead of throwing.
            default:
                integer.intValue();
            AppointmentBookingScreenProviderKt.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
