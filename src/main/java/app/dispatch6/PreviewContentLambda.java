/*
 * Sends a Compose callback that takes a Composer and an Integer to one of thirty composables,
 * chosen by a fixed index. For indices 0–19, 21–28 and the default, it works as a restart lambda:
 * it ignores the incoming Integer and calls the target with the stored flags after
 * updateChangedFlags, so a recomposition repeats the original call. Index 20 works as composable
 * content instead: it reads the incoming Integer as its change flags, decides whether to run or
 * skip, and passes the stored int to the waypoint block as a plain value.
 */
package app.dispatch6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreenKt;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopKt;

import com.daldazo.ui.bar.tabbar.TabBarKt;
import com.daldazo.ui.content.NoteBoxKt;
import com.daldazo.ui.content.PaginationKt;
import com.daldazo.ui.content.TextKt;
import com.daldazo.ui.content.TextLinkKt;
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreenKt;
import com.daldazo.ui.selection.switchstatus.SwitchStatusXLKt;
import com.daldazo.ui.vehicle.garage.AddVehicleScreenKt;
import com.daldazo.ui.vehicle.garage.GarageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingScreenProviderKt;
import technology.veltenor.cat.couponsui.system.CouponConsentScreenKt;
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.veltenor.cat.navigation.ui.core.NavTheme;
import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreenKt;

// Restart lambda shared by several composables; the index selects which one is recomposed.
public final class PreviewContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke and stays fixed for the lambda's lifetime.
     */
    public final int index;
    /**
     * Holds the original call's change flags for the restart branches; for index 20 it is the
     * value passed to WaypointPoi instead.
     */
    public final int changedFlags;

    /**
     * Argument order is the reverse of field order: the first argument becomes changedFlags and
     * the second becomes index, so new PreviewContentLambda(5, 3) builds a lambda for index 3 with
     * flags 5.
     */
    public PreviewContentLambda(int i, int i2) {
        this.index = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read only by index 20, where it supplies the "parameters changed" result when the flags
        // do not say unchanged.
        boolean z = true;
        int i = this.index;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        // This cast runs before the switch on every index, so a non-Integer second argument throws
        // ClassCastException, and a null one throws NullPointerException at the unboxing below.
        Integer changed = (Integer) obj2;
        // Apart from index 20, the cases differ only in the function they call; the incoming
        // Integer is unboxed but not used, because a restart reuses the flags captured when the
        // lambda was built.
        switch (i) {
            case 0:
                changed.intValue();
                // Setting bit 0 before updateChangedFlags marks the repeated call as forced, so
                // the callee runs its body instead of skipping it; stored flags of 0, for example,
                // become 1 before the adjustment.
                ChangeLocaleScreenKt.ChangeLocaleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1: {
                changed.intValue();
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.RemoteStartPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.RemoteStartContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.RemoteStartLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.RemoteStartErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 5:
                changed.intValue();
                CouponConsentScreenKt.CouponConsentProgressPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                CouponConsentScreenKt.CouponConsentRevokedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                CouponConsentScreenKt.CouponConsentGivenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                CouponPreferencesScreenKt.CouponFrequenciesScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                CouponPreferencesScreenKt.CouponPreferencesScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 10:
                changed.intValue();
                NoteBoxKt.NoteBoxColumn(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                float f = PaginationKt.selectedDotSize;
                PaginationKt.PaginationIndicatorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                float f2 = PaginationKt.selectedDotSize;
                PaginationKt.PaginationInfinitePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 13:
                changed.intValue();
                TextKt.TextPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 14:
                changed.intValue();
                TextLinkKt.PreviewTextLink(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 15:
                changed.intValue();
                TextLinkKt.TextLinkGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 16:
                changed.intValue();
                AddVehicleScreenKt.AddVehicleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 17:
                changed.intValue();
                GarageScreenKt.GarageScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 18:
                changed.intValue();
                ZendaVoFlowScreenKt.ZendaVoFlowScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 19: {
                changed.intValue();
                InternalRemoteStopTestTags testTags = VolkswagenRemoteStopKt.testTags;
                VolkswagenRemoteStopKt.RemoteStopPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Unlike the restart branches, this branch uses the incoming Integer as the change
                // flags of this content block.
                int changedValue = changed;
                int stabilityFlag = MapContentComponentKt.StabilityFlag;
                // Only a low two-bit value of 2 counts as unchanged: flags 2 give
                // parametersChanged false with bit 0 clear, so the composer may skip; flags 0 or 3
                // give true and the body runs; flags 3 also pass bit 0 as set.
                if (composer.shouldExecute((changedValue & 3) == 2 ? false : z, changedValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace start runs only while a trace is in progress, and the
                        // traceEventEnd below uses the same check, so the two calls must stay
                        // paired.
                        ComposerKt.traceEventStart(-308996517, changedValue, -1, "technology.veltenor.cat.navigation.ui.core.map.components.Waypoints.<anonymous>.<anonymous> (MapContentComponent.kt:226)");
                    }
                    NavTheme navTheme = NavTheme.INSTANCE;
                    // changedFlags goes to WaypointPoi as an ordinary int argument next to
                    // Modifier.Companion, not as change flags.
                    navTheme.getNavBlocks(composer, 6).WaypointPoi(Modifier.Companion, i2, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the group's output from the previous composition is kept
                    // instead of being rebuilt.
                    composer.skipToGroupEnd();
                }
                // Both the run path and the skip path return Unit, as every other branch does.
                return Unit.INSTANCE;
            }
            case 21:
                changed.intValue();
                RtsAllStatisticsScreenKt.RtsAllStatisticsScreenSelectedPeriodPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 22:
                changed.intValue();
                RtsAllStatisticsScreenKt.RtsAllStatisticsScreenAllTripsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 23:
                changed.intValue();
                TabBarKt.TabBarScrollablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 24:
                changed.intValue();
                TabBarKt.TabBarStaticPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 25:
                changed.intValue();
                SwitchStatusXLKt.SwitchStatusXLGrid(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 26:
                changed.intValue();
                VolkswagenAppointmentBookingScreenProviderKt.ScreenProviderSBOAppointmentSchedulePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 27:
                changed.intValue();
                VolkswagenAppointmentBookingScreenProviderKt.ScreenProviderGardeVanScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 28:
                changed.intValue();
                VolkswagenAppointmentBookingScreenProviderKt.ScreenProviderModuleVersionRouterScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Reached by index 29 and by any other value outside 0–28, including negatives.
            default:
                changed.intValue();
                VolkswagenAppointmentBookingScreenProviderKt.ProviderSBOAppointmentScheduleErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
