/*
 * Packs the arguments of one of thirty composable calls into one object that, when invoked with a
 * Composer, makes that call again. A constructor stores up to five arguments in untyped slots,
 * along with a kind code and a set of changed flags. invoke switches on the kind, casts each slot
 * to the type the chosen callee expects, and passes the composer plus the stored flags with their
 * lowest bit set. The object can therefore serve as the two-argument block that a recompose scope
 * runs to redraw one composable. What each slot holds depends entirely on the kind, so every
 * constructor call must match the branch of invoke it selects.
 */
package app.lambda.dispatch;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation.NavHostController;

import app.compose.content2.ChipStyle;
import app.compose.nested.ComposableContent;

import veltenor.charging.evrovex.sdk.ChargingPoiFlow;

import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingScreenKt;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewState;
import com.daldazo.lib.trees.LumberjackActivity;
import com.daldazo.ui.chip.ChipLColors;
import com.daldazo.ui.chip.ChipLKt;
import com.daldazo.ui.vehicle.garage.AddVehicleScreenKt;
import com.daldazo.ui.vehicle.garage.AddVehicleViewState;
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentScreenKt;
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO;
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule.VolkswagenAppointmentScheduleScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.newrequest.VolkswagenNewRequestScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestScreenKt;
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState;
import technology.veltenor.cat.couponsui.presentation.DrawableResource;
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.veltenor.cat.design.system.VwdChipLShopKt;
import technology.veltenor.cat.navigation.presentation.composable.DatePickerKt;
import technology.veltenor.cat.navigation.presentation.composable.LocalDatePickerColors;
import technology.veltenor.cat.navigation.presentation.composable.LocalTimePickerColors;
import technology.veltenor.cat.navigation.presentation.composable.TimePickerKt;
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType;
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsScreenKt;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsState;
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings;
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources;
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings;
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings;
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState;
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement;
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl;
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.AlveTraDetailsScreenVolkswagenKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreenKt;

/**
 * Implements the raw Kotlin Function2, so invoke takes and returns plain objects. Each instance is
 * fixed at construction and can be invoked any number of times with the same captured arguments.
 */
public final class ScreenLambda implements Function2 {
   /**
    * Selects the branch of invoke. Values 0 to 28 each have their own case. Any other value,
    * including negatives, falls to the default branch, which renders the event section.
    */
   public final int kind;
   /**
    * The five slots are typed Object, so a slot holding the wrong type for its kind is not caught
    * here. It fails with a ClassCastException only when invoke casts it. A null slot passes every
    * cast and reaches the callee as null.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Compose changed bits for the callee. invoke never changes them but ORs in bit 1 at each call,
    * so the stored value is reused unchanged across repeated invocations.
    */
   public final int changedFlags;

   /**
    * General constructor: the caller puts every argument in the slot its kind expects. When the
    * first three arguments are statically typed String, Java picks the more specific String
    * overload below instead, so the slot order then changes.
    */
   public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   // the third string goes into the first slot, the first two into the second and third slots
   public ScreenLambda(String second, String third, String first, Object fourth, Object fifth, int changedFlags, int kind) {
      // Used by kinds 2 and 6, whose branches read the second, third and first slots in that
      // order. For example, new ScreenLambda("a", "b", "c", style, mod, flags, 2) stores second =
      // "a", third = "b" and first = "c". invoke then passes "a", "b", "c", matching the order the
      // strings were given here.
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes kind 8 for the coupon recommendation frequency section. The title goes in the second
    * slot and the state in the first, because that branch reads them in this crossed order.
    */
   public ScreenLambda(String title, CouponPreferencesState.FrequencyState uiState, DrawableResource warningIcon, Function0 onChipClick, Modifier modifier, int key) {
      this.kind = 8;
      this.second = title;
      this.first = uiState;
      this.third = warningIcon;
      this.fourth = onChipClick;
      this.fifth = modifier;
      this.changedFlags = key;
   }

   /**
    * Fixes kind 4. The hint is stored in the third slot and both callbacks in the fourth and fifth
    * slots, because the search-input branch passes them as value, change handler, search handler,
    * hint.
    */
   public ScreenLambda(SearchComposablesImpl impl, String value, Function1 onValueChange, Function0 onSearch, String hint, int key) {
      this.kind = 4;
      this.first = impl;
      this.second = value;
      this.fourth = onValueChange;
      this.fifth = onSearch;
      this.third = hint;
      this.changedFlags = key;
   }

   /**
    * Fixes kind 11. The modifier sits in the fourth slot and the edit callback in the fifth, while
    * the two texts take the second and third slots, as the route-edit branch reads them.
    */
   public ScreenLambda(TripSummaryComposablesImpl impl, Modifier modifier, String primaryText, String secondaryText, Function0 onEditClick, int key) {
      this.kind = 11;
      this.first = impl;
      this.fourth = modifier;
      this.second = primaryText;
      this.third = secondaryText;
      this.fifth = onEditClick;
      this.changedFlags = key;
   }

   /**
    * invoke uses only the composer argument, which must be a Composer or the cast fails. The
    * second argument is ignored; the flags stored at construction are sent instead.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every branch, the default included, assigns Unit.INSTANCE, so result is never read
      // unassigned.
      Unit result;
      // Each case casts slots in the callee's parameter order and calls updateChangedFlags on the
      // stored flags ORed with 1. In Compose's changed-flag convention, the lowest bit asks the
      // callee to recompose rather than skip.
      switch (this.kind) {
         // The first slot holds the POI details implementation whose summary is drawn. The set in
         // the fourth slot and the strings in the fifth complete the call.
         case 0:
            ((PoiDetailsComposablesImpl)this.first).PoiSummary(
               (String)this.second,
               (String)this.third,
               (ImmutableSet)this.fourth,
               (PoiDetailsStrings)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Calls Content on whatever the first slot holds, passing the modifier and three
         // composable slot lambdas from the remaining slots.
         case 1:
            ((ComposableContent)this.first).Content(
               (Modifier)this.second,
               (Function2)this.third,
               (Function2)this.fourth,
               (Function2)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The shop chip takes the second, third and first strings in that order, plus the chip
         // style and modifier. This is why the String constructor rotates its first three
         // arguments.
         case 2:
            ChipStyle chipStyle = (ChipStyle)this.fourth;
            String name = (String)this.third;
            String amount = (String)this.second;
            VwdChipLShopKt.VwdChipLShop(
               amount,
               name,
               (String)this.first,
               chipStyle,
               (Modifier)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The booking screen receives its view state, the navigation controller and three
         // single-argument callbacks, all taken from the slots in order.
         case 3:
            AppointmentBookingScreenKt.AppointmentBookingScreen(
               (AppointmentBookingViewState)this.first,
               (NavHostController)this.second,
               (Function1)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The change handler is read from the fourth slot but passed second, and the hint from
         // the third slot is passed last. The object order follows the kind 4 constructor.
         case 4:
            Function1 operator = (Function1)this.fourth;
            ((SearchComposablesImpl)this.first).SearchInput(
               (String)this.second,
               operator,
               (Function0)this.fifth,
               (String)this.third,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Draws the search filter chips from the filter state, a selection callback, the view
         // strings and a no-argument callback.
         case 5:
            ((SearchComposablesImpl)this.first).SearchFilterChips(
               (SearchFiltersUiState)this.second,
               (Function1)this.third,
               (SearchViewStrings)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Like kind 2, this reads the strings as second, third, first, then fourth, so objects
         // built with the String constructor pass them in their original order.
         case 6:
            ChipLKt.MainContent(
               (String)this.second,
               (String)this.third,
               (String)this.first,
               (String)this.fourth,
               (ChipLColors)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Calls a with a Player, a Modifier, a one-argument function and two two-argument
         // functions taken from the slots in order.
         case 7:
            PlayerSurfaceKt.a(
               (Player)this.first,
               (Modifier)this.second,
               (Function1)this.third,
               (Function2)this.fourth,
               (Function2)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Reads the title from the second slot before the frequency state from the first,
         // matching the kind 8 constructor.
         case 8:
            CouponPreferencesScreenKt.RecommendationFrequencySection(
               (String)this.second,
               (CouponPreferencesState.FrequencyState)this.first,
               (DrawableResource)this.third,
               (Function0)this.fourth,
               (Modifier)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The add-vehicle screen gets its view state and four no-argument callbacks. All four
         // callbacks share one type, so swapping two of them at construction would not fail any
         // cast.
         case 9:
            AddVehicleScreenKt.AddVehicleScreen(
               (AddVehicleViewState)this.first,
               (Function0)this.second,
               (Function0)this.third,
               (Function0)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Three strings and a traffic intensity feed the trip summary content. No constructor
         // here fixes kind 10, so the general constructor's slot order applies.
         case 10:
            ((TripSummaryComposablesImpl)this.first).TripSummaryContent(
               (String)this.second,
               (String)this.third,
               (String)this.fourth,
               (TrafficIntensity)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The modifier and callback are cast out of the fourth and fifth slots first, then passed
         // around the two texts, following the kind 11 constructor.
         case 11:
            Modifier modifier = (Modifier)this.fourth;
            Function0 function0 = (Function0)this.fifth;
            ((TripSummaryComposablesImpl)this.first).TripSummaryRouteEdit(
               modifier,
               (String)this.second,
               (String)this.third,
               function0,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The trip overview takes the strings bundle, the engine type, an immutable list and a
         // no-argument callback.
         case 12:
            ((TripSummaryComposablesImpl)this.first).TripOverview(
               (TripViewStrings)this.second,
               (VehicleEngineType)this.third,
               (ImmutableList)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The loading spinner receives two strings, a text placement and a no-argument callback.
         case 13:
            ((TripSummaryComposablesImpl)this.first).LoadingSpinner(
               (String)this.second,
               (String)this.third,
               (LoadingTextPlacement)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The max charging current screen takes a view state, three no-argument callbacks and a
         // final one-argument callback.
         case 14:
            VehicleMaxChargingCurrentScreenKt.VehicleMaxChargingCurrentScreen(
               (VehicleMaxChargingCurrentViewModel.ViewState)this.first,
               (Function0)this.second,
               (Function0)this.third,
               (Function0)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The POI details screen gets its state, bottom sheet state, resources and two callbacks.
         // Compare kind 16, which inserts a charging flow in the second slot and moves the sheet
         // state to the third.
         case 15:
            PoiDetailsScreenKt.PoiDetails(
               (PoiDetailsState)this.first,
               (BottomSheetState)this.second,
               (PoiDetailsResources)this.third,
               (Function1)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Same state and callbacks as kind 15, but with a charging POI flow in the second slot
         // and no resources argument.
         case 16:
            PoiDetailsScreenKt.CPoiDetails(
               (PoiDetailsState)this.first,
               (ChargingPoiFlow)this.second,
               (BottomSheetState)this.third,
               (Function1)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The schedule screen takes the date picker strings, a callback, the schedule view state
         // and two further callbacks. The one cast out beforehand is passed last.
         case 17:
            Function1 onBackClick = (Function1)this.fifth;
            VolkswagenAppointmentScheduleScreenKt.VolkswagenAppointmentScheduleScreen(
               (AppointmentBookingDatePickerStringsMSL)this.first,
               (Function1)this.second,
               (AppointmentScheduleViewState)this.third,
               (Function1)this.fourth,
               onBackClick,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // One trip card takes a trip item, a list, the dashboard strings, images and a
         // one-argument callback.
         case 18:
            RtsDashboardScreenKt.singleTripCard(
               (TripItem)this.first,
               (List)this.second,
               (RtsDashboardStrings)this.third,
               (RtsImages)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The third slot is cast to ArrayList rather than List, so this kind needs that concrete
         // type there. Any other List implementation fails the cast.
         case 19:
            RtsDashboardScreenKt.latestTripsCarousel(
               (Function1)this.first,
               (List)this.second,
               (ArrayList)this.third,
               (RtsDashboardStrings)this.fourth,
               (RtsImages)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Both VehicleServiceScreenData kinds, this one and kind 27, share one slot layout:
         // strings, view state, padding, scroll state and callback. They differ only in the
         // strings and state types.
         case 20:
            VolkswagenNewRequestScreenKt.VehicleServiceScreenData(
               (AppointmentBookingNewRequestStringsMSL)this.first,
               (NewRequestViewState)this.second,
               (PaddingValues)this.third,
               (ScrollState)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The new-request screen reads a callback from the second slot between the strings and
         // the view state, unlike kind 20, which puts the state second.
         case 21:
            VolkswagenNewRequestScreenKt.VolkswagenNewRequestScreen(
               (AppointmentBookingNewRequestStringsMSL)this.first,
               (Function1)this.second,
               (NewRequestViewState)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The date picker expects the strings first and the date-time second. The time picker in
         // kind 23 swaps these two, so the two kinds cannot share one argument order.
         case 22:
            DatePickerKt.DatePicker(
               (EditJourneyStrings)this.first,
               (LocalDateTime)this.second,
               (LocalDatePickerColors)this.third,
               (Function1)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Date-time first, strings second, then colors, a one-argument handler and a no-argument
         // handler.
         case 23:
            TimePickerKt.TimePicker(
               (LocalDateTime)this.first,
               (EditJourneyStrings)this.second,
               (LocalTimePickerColors)this.third,
               (Function1)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // SBO variant of the schedule screen, with the same slot layout as kind 17 but the SBO
         // strings and state types.
         case 24:
            VolkswagenSBOAppointmentScheduleScreenKt.VolkswagenSBOAppointmentScheduleScreen(
               (AppointmentBookingDatePickerStringsSBO)this.first,
               (Function1)this.second,
               (SBOAppointmentScheduleViewState)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The first slot must hold the activity whose screen is drawn; the modifier and three
         // no-argument callbacks follow.
         case 25:
            // triggers class initialization before the call
            int stable = LumberjackActivity.$stable;
            ((LumberjackActivity)this.first).LumberjackScreen(
               (Modifier)this.second,
               (Function0)this.third,
               (Function0)this.fourth,
               (Function0)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // The transition and its animation state are cast as usual. The third and fourth slots go
         // through uncast, and the fifth must be a finite animation spec.
         case 26:
            // triggers class initialization before the call
            int durationScale = TransitionKt.AnimationDebugDurationScale;
            TransitionKt.a(
               (Transition)this.first,
               (Transition.TransitionAnimationState)this.second,
               this.third,
               this.fourth,
               (FiniteAnimationSpec)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // SBO counterpart of kind 20, reading its strings, state, padding, scroll state and
         // callback from the same slots.
         case 27:
            VolkswagenSBONewRequestScreenKt.VehicleServiceScreenData(
               (AppointmentBookingNewRequestStringsSBO)this.first,
               (SBONewRequestViewState)this.second,
               (PaddingValues)this.third,
               (ScrollState)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // SBO counterpart of kind 21, with the callback in the second slot and the view state in
         // the third.
         case 28:
            VolkswagenSBONewRequestScreenKt.VolkswagenSBONewRequestScreen(
               (AppointmentBookingNewRequestStringsSBO)this.first,
               (Function1)this.second,
               (SBONewRequestViewState)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Reached by any kind outside 0 to 28, so a mistyped kind draws this section instead of
         // failing. It then usually throws on the AnnotatedString casts.
         default:
            AlveTraDetailsScreenVolkswagenKt.EventSection(
               (AnnotatedString)this.first,
               (AnnotatedString)this.second,
               (List)this.third,
               (AlveTraEventDetailsStringsV2)this.fourth,
               (AlveTraImages)this.fifth,
               (Composer)composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            result = Unit.INSTANCE;
      }

      // Always Unit.INSTANCE, returned as an Object to satisfy the raw Function2 signature.
      return result;
   }
}
