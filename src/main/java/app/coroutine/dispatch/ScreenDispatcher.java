/*
 * Renders one of twenty-one Compose screen parts, picked by an integer case index. The caller
 * fixes the three arguments and the changed mask when it builds the object, so a later call only
 * has to supply a Composer. invoke() casts the stored arguments to the types the chosen function
 * needs and forwards them along with that Composer. Both constructors only fill fields, and every
 * field is final, so one instance always draws the same part with the same values.
 */
package app.coroutine.dispatch;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.ui.state.RecommendationCardState;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import com.daldazo.cat.obrilio.ui.presentation.CatObriLioFragment;
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel;
import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.presentation.ContainerViewModel;
import com.daldazo.ui.design.preview.system.card.RecommendationCardsScreenKt;
import com.daldazo.ui.design.preview.system.common.ContainerScreenKt;
import com.daldazo.ui.map.chargingpoi.ChargingPoiFragment;
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel;
import com.daldazo.ui.profile.main.compose.ProfileScreenKt;
import com.daldazo.ui.profile.main.compose.ProfileViewState;
import com.daldazo.ui.vehicle.main.composable.range.CombustionVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.range.ElectricVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO;
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState;
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState;
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt;
import technology.veltenor.cat.pellebex.alvetra.Diagnose;
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel;
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.LifestyleCardKt;
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt;
import technology.veltenor.cat.lifestyleui.system.SinglePostKt;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.AlveTraDetailsScreenVolkswagenKt;

/**
 * As a Kotlin Function2, it is called with a Composer and a boxed Integer. It always returns Unit,
 * so any result from the chosen function is dropped.
 */
public final class ScreenDispatcher implements Function2 {
    // Selects which composable invoke() calls with the three stored arguments.
    public final int caseIndex;
    /**
     * Usually the first parameter of the target function. For cases 9 and 11 it is instead the
     * fragment whose setupView is called. For case 14 it must be the String, which postInfo takes
     * second.
     */
    public final Object firstArg;
    /**
     * The third value passed to the target function in most cases. For case 18 it is passed
     * second, which is where cardSettingsSheet expects its Function0.
     */
    public final Object thirdArg;
    /**
     * The second value passed to the target function in most cases. For case 14 it is the
     * Modifier, which postInfo takes first. For case 18 it is the Function2, which goes third.
     */
    public final Object secondArg;
    /**
     * Compose changed-flag mask taken from the caller. Each call sets its lowest bit and then
     * passes it through updateChangedFlags. With changed = 6, for example, the value handed on is
     * updateChangedFlags(7).
     */
    public final int changed;

    /**
     * Builds an instance fixed to case 18, with typed parameters that match cardSettingsSheet. The
     * secondArg and thirdArg parameters are stored under their own names. The switch later
     * reorders them into the Function0-then-Function2 order that cardSettingsSheet takes.
     */
    public ScreenDispatcher(ViewFlipperScope firstArg, Function0 thirdArg, Function2 secondArg, int changed) { this.caseIndex = 18; this.firstArg = firstArg; this.secondArg = secondArg; this.thirdArg = thirdArg; this.changed = changed; }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException. The next line only unboxes
        // p2 and ignores its value, so a null p2 throws NullPointerException and a non-Integer p2
        // throws ClassCastException.
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The general constructor stores all arguments as Object. A value of the wrong type for
        // its case therefore fails here, as a ClassCastException inside the matching branch, and
        // not when the object is built.
        switch (caseIndex) {
            // Each branch calls exactly one function, always with the same composer and the same
            // recomputed flags. For example, caseIndex 1 with state S, modifiers M1 and M2 and
            // changed 0 calls CombustionRangeSlider(S, M1, M2, composer, updateChangedFlags(1)).
            case 0: ProfileScreenKt.ProfileScreen((ProfileViewState.Available) firstArg, (Function2) secondArg, (FragmentManager) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 1: CombustionVehicleTileKt.CombustionRangeSlider((VehicleRangeViewState.Combustion) firstArg, (Modifier) secondArg, (Modifier) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 2: ElectricVehicleTileKt.ElectricRangeSlider((VehicleRangeViewState.Electric) firstArg, (Modifier) secondArg, (Modifier) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            // Cases 3 and 16 call two different functions that are both named Events. They differ
            // only in the UI-state type expected in thirdArg.
            case 3: PrideTiaScreenKt.Events((Function0) firstArg, (Function0) secondArg, (PrideTiaUiState) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 4: VolkswagenSBOAppointmentScheduleScreenKt.BackgroundContent((PaddingValues) firstArg, (SBOAppointmentScheduleViewState) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 5: VolkswagenSBOAppointmentScheduleScreenKt.SBOAppointmentDateAndTimeScreen((AppointmentBookingDatePickerStringsSBO) firstArg, (SBOAppointmentScheduleViewState) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 6: RecommendationCardsScreenKt.recommendationCardImage((BoxScope) firstArg, (RecommendationCardState) secondArg, (DisplaySettings) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 7: PrivorioAddZendaVoScreenKt.handleEvents((Function0) firstArg, (Function0) secondArg, (PrivorioAddZendaVoUiState) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 8: AlveTraDetailsScreenVolkswagenKt.ErrorCauseContent((Diagnose.DiagnosticErrorCause) firstArg, (AlveTraImages) secondArg, (AlveTraEventDetailsStringsV2) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            // Here firstArg is the receiver, not a parameter. The call goes to setupView on that
            // ChargingPoiFragment instance, with the view model and the lifecycle owner taken from
            // the other two fields.
            case 9: ((ChargingPoiFragment) firstArg).setupView((ChargingPoiViewModel) secondArg, (LifecycleOwner) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 10: VolkswagenGardeVanScreenKt.SummaryContent((AppointmentBookingSummaryStringsSBO) firstArg, (GardeVanViewState) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 11: ((CatObriLioFragment) firstArg).setupView((CatObriLioViewModel) secondArg, (LifecycleOwner) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 12: LifestyleCardKt.LifestyleCardContent((LifestyleCardViewModel.State) firstArg, (Modifier) secondArg, (Function0) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 13: NewsFeedScreenKt.BackToTop((NewsFeedViewModel.State.NewsfeedStrings) firstArg, (Modifier) secondArg, (Function0) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            // postInfo takes the Modifier before the String. For this case the stored fields
            // therefore carry the String in firstArg and the Modifier in secondArg.
            case 14: SinglePostKt.postInfo((Modifier) secondArg, (String) firstArg, (Function0) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 15: ContainerScreenKt.SettingsRow((ContainerViewModel.State) firstArg, (Function1) secondArg, (Function0) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 16: PrideTiaAutomaticUpdateScreenKt.Events((Function0) firstArg, (Function0) secondArg, (PrideTiaAutomaticUpdateUiState) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 17: VolkswagenZendaVoOverviewKt.bottomSheetContent((BottomSheetScope) firstArg, (ZendaVoOverviewItem) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            // The order is firstArg, thirdArg, secondArg. This matches what the case-18
            // constructor stores: the ViewFlipperScope, then the Function0, then the Function2.
            case 18: VolkswagenZendaVoOverviewKt.cardSettingsSheet((ViewFlipperScope) firstArg, (Function0) thirdArg, (Function2) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            case 19: VolkswagenPrivoRioDetailKt.statusBottomSheetContent((BottomSheetScope) firstArg, (String) secondArg, (String) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
            // Any caseIndex outside 0 to 19, including negative values and 20, reaches this
            // summary screen. Such an instance needs the MSL summary strings, a SummaryViewState
            // and a Function1 in its fields.
            default: VolkswagenSummaryScreenKt.SummaryContent((AppointmentBookingSummaryStringsMSL) firstArg, (SummaryViewState) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); break;
        }
        // Unit is required because Function2 must return an Object. The result of the called
        // composable is not used.
        return Unit.INSTANCE;
    }

    /**
     * The general form for every case. The caller is responsible for matching the types and the
     * order of the three Object arguments to the function that caseIndex selects, as listed in the
     * switch above.
     */
    public ScreenDispatcher(Object firstArg, Object secondArg, Object thirdArg, int changed, int caseIndex) { this.caseIndex = caseIndex; this.firstArg = firstArg; this.secondArg = secondArg; this.thirdArg = thirdArg; this.changed = changed; }
}
