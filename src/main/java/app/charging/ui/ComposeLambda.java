/*
 * Re-invokes one of many composable calls as a restart lambda, so one Function2 class serves every
 * call site listed in the switch. A constructor stores up to three call arguments as plain
 * Objects, together with the caller's changed-flag word and a case number. invoke later receives
 * the Composer and a boxed int, picks the branch by case number, casts the stored Objects back to
 * the target's parameter types, and calls the target. All fields are final, so the same instance
 * can be invoked any number of times with identical arguments. The case number and the slots the
 * arguments were placed in must match what the branch reads, because a mismatch shows up only as a
 * ClassCastException inside invoke.
 */
package app.charging.ui;

import android.content.Intent;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import veltenor.charging.evrovex.common.presentation.ActionComposablesKt;
import veltenor.charging.evrovex.common.presentation.PreviewModeKt;
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoScreenKt;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionScreenKt;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags;
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeSubscriptionOverview;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState;
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.carddeliveryaddress.VolkswagenCardDeliveryAddressKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt;

import com.google.maps.android.compose.MapEffectKt;
import com.daldazo.cat.app2case.ui.CatApp2CaseFragment;
import com.daldazo.cat.app2case.ui.CatApp2CaseScreenKt;
import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel;
import com.daldazo.cat.electricdriveshare.ElectricDriveShareFragment;
import com.daldazo.cat.electricdriveshare.ElectricDriveShareScreenKt;
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel;
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentFragment;
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreenKt;
import com.daldazo.ui.login.LoginFragmentScreenKt;
import com.daldazo.ui.profile.development.belrinex.BelriNexFragment;
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel;
import com.daldazo.ui.cyretro.details.FooterKt;
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceFragment;
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaScreenKt;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewState;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentFragment;
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL;
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule.VolkswagenAppointmentScheduleScreenKt;
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings;
import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.navigation.ui.core.map.states.RouteOptions;
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsErrorKt;

import lazylayout.v_2;

// Restart lambda for several composables; caseId selects which composable is re-invoked with the captured arguments.
public final class ComposeLambda implements Function2 {

    /**
     * Slots are typed Object so one class can carry arguments for every case. Each branch of
     * invoke decides which slot holds which parameter, and the mapping differs between cases: case
     * 22 keeps its event handler in firstArg, while many other cases keep their handler in
     * thirdArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed-flag word for the composable call. invoke ORs in bit 0 before passing it to
     * updateChangedFlags, so a stored 0 reaches it as 1 and a stored 6 as 7.
     */
    public final int changedFlags;
    /**
     * Branch selector for invoke. The values 0 to 28 pick a named case, and any other value,
     * including negatives, falls through to the default branch that calls PreviewMode.
     */
    public final int caseId;

    /**
     * Stores the slots in parameter order without any checks. Nulls and wrong types are accepted
     * here and only fail, if at all, when invoke casts or uses them.
     */
    public ComposeLambda(Object first, Object second, Object third, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Swaps the first two parameters: compose goes into secondArg and stateKey into firstArg,
     * while onFlowFinished goes into thirdArg. With caseId 20 this matches that branch, which
     * reads secondArg as the EvroVexSdkImpl, firstArg as the vin String and thirdArg as the
     * Function1 callback. With any other caseId, the slots are read by that case's own mapping.
     */
    public ComposeLambda(Object compose, String stateKey, Function onFlowFinished, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.secondArg = compose;
        this.firstArg = stateKey;
        this.thirdArg = onFlowFinished;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 9 and places the arguments so that case 9, which passes secondArg, thirdArg,
     * firstArg in that order, hands OrderZendaVoScreen onPrimaryClick, onSecondaryClick and
     * vin in the order given here.
     */
    public ComposeLambda(Function0 onPrimaryClick, Function0 onSecondaryClick, String vin, int changedFlags) {
        // This overload takes no caseId parameter, so it can only build instances that run case 9.
        this.caseId = 9;
        this.secondArg = onPrimaryClick;
        this.thirdArg = onSecondaryClick;
        this.firstArg = vin;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 21 and puts the SDK in thirdArg, so that branch calls KolaFlow on it with
     * searchParams as the first String and language as the second. The last parameter becomes
     * changedFlags.
     */
    public ComposeLambda(EvroVexSdkImpl sdk, String searchParams, String language, int i) {
        this.caseId = 21;
        this.thirdArg = sdk;
        this.firstArg = searchParams;
        this.secondArg = language;
        this.changedFlags = i;
    }

    /**
     * Takes the Composer as the first argument and a boxed Integer as the second; each branch
     * unboxes the second, so a null there throws NullPointerException and a non-Integer throws
     * ClassCastException before any target runs. Every branch returns Unit.INSTANCE, the value a
     * Kotlin Unit-returning Function2 has to produce.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        // The four fields are copied into locals before the switch. Since every field is final,
        // each branch sees exactly the values given to the constructor.
        int $changed = this.changedFlags;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;

        // Each case rebuilds one call. Slots are cast to that target's parameter types in the
        // target's own order, the Composer comes from the first invoke argument, and the flags are
        // changedFlags with bit 0 set, passed through updateChangedFlags.
        switch (this.caseId) {
            case 0:
                int $dynamic = ((Integer) force).intValue();
                String showActionDivider = (String) first;

                InternalRemoteStopTestTags internalRemoteStopTestTags = VolkswagenRemoteStopKt.remoteStopTestTags;
                String str = (String) second;
                // All three slots are Strings here and are passed in slot order: firstArg, then
                // secondArg, then thirdArg.
                VolkswagenRemoteStopKt.dataRow(showActionDivider, str, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 1:
                int $dynamic2 = ((Integer) force).intValue();
                Function1 onMapLoad = (Function1) third;

                int mapContentConstant = MapContentComponentKt.mapContentConstant;
                // firstArg has to be an ImmutableList and secondArg a RouteOptions. The Function1
                // from thirdArg is the last data argument to drawRoutes.
                MapContentComponentKt.drawRoutes((ImmutableList) first, (RouteOptions) second, onMapLoad, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 2:
                int $dynamic3 = ((Integer) force).intValue();
                Function0 onRouteLoaded = (Function0) third;

                int mapContentConstant2 = MapContentComponentKt.mapContentConstant;
                // Same slot layout as case 1 but for a single RouteState and a Function0 callback.
                // An instance filled for case 1 but given caseId 2 therefore fails on the
                // RouteState cast.
                MapContentComponentKt.drawRoute((RouteState) first, (RouteOptions) second, onRouteLoaded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 3:
                int $dynamic4 = ((Integer) force).intValue();
                Function2 $lightAndStepSelected = (Function2) third;

                LorriZaViewState viewState = (LorriZaViewState) first;
                Function0 onBackClick = (Function0) second;
                // The Function2 from thirdArg is passed third, after the view state and the back
                // handler.
                LorriZaScreenKt.LorriZaScreen(viewState, onBackClick, $lightAndStepSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 4:
                int $dynamic5 = ((Integer) force).intValue();
                Function3 $content = (Function3) third;

                // firstArg and secondArg reach MapEffect without casts, so any objects, including
                // null, pass through unchanged. Only the content slot is cast, to Function3.
                MapEffectKt.MapEffect(first, second, $content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 5:
                int $dynamic6 = ((Integer) force).intValue();
                LifecycleOwner lifecycleOwner = (LifecycleOwner) third;

                CatApp2CaseFragment catApp2CaseFragment = (CatApp2CaseFragment) first;
                CatApp2CaseViewModel catApp2CaseViewModel = (CatApp2CaseViewModel) second;
                int catApp2CaseStable = CatApp2CaseFragment.$stable;
                // setupView is an instance call on the fragment held in firstArg, so firstArg must
                // be non-null. The view model comes from secondArg and the lifecycle owner from
                // thirdArg. Cases 7, 8, 23, 25 and 27 use this same layout with other fragment and
                // view model types.
                catApp2CaseFragment.setupView(catApp2CaseViewModel, lifecycleOwner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 6:
                int $dynamic7 = ((Integer) force).intValue();
                Function0 onBackClick2 = (Function0) third;

                CatApp2CaseViewModel.ViewState viewState2 = (CatApp2CaseViewModel.ViewState) first;
                Function1 onEvent = (Function1) second;
                // The view state comes first, then the Function1 event handler from secondArg,
                // then the Function0 back handler from thirdArg.
                CatApp2CaseScreenKt.CatApp2CaseScreen(viewState2, onEvent, onBackClick2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 7:
                int $dynamic8 = ((Integer) force).intValue();
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) third;

                BelriNexFragment belriNexFragment = (BelriNexFragment) first;
                BelriNexViewModel belriNexViewModel = (BelriNexViewModel) second;
                int belriNexStable = BelriNexFragment.$stable;
                // Same fragment, view model and lifecycle owner layout as case 5.
                belriNexFragment.setupView(belriNexViewModel, lifecycleOwner2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 8:
                int $dynamic9 = ((Integer) force).intValue();
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) third;

                VehicleMaxChargingCurrentFragment vehicleMaxChargingCurrentFragment = (VehicleMaxChargingCurrentFragment) first;
                VehicleMaxChargingCurrentViewModel vehicleMaxChargingCurrentViewModel = (VehicleMaxChargingCurrentViewModel) second;
                int maxChargingCurrentStable = VehicleMaxChargingCurrentFragment.$stable;
                // Same fragment layout as case 5. Here the view model slot must hold the max
                // charging current view model.
                vehicleMaxChargingCurrentFragment.setupView(vehicleMaxChargingCurrentViewModel, lifecycleOwner3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 9:
                int $dynamic10 = ((Integer) force).intValue();
                Function0 onBackClick3 = (Function0) second;

                Function0 onPrimaryClick = (Function0) third;
                String str2 = (String) first;
                // The Function0 in secondArg goes first and the one in thirdArg goes second.
                // Swapping those two slots at construction would swap which click each of the
                // screen's first two parameters receives.
                OrderZendaVoScreenKt.OrderZendaVoScreen(onBackClick3, onPrimaryClick, str2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 10:
                int $dynamic11 = ((Integer) force).intValue();
                Function1 $onEvent = (Function1) third;

                ColumnScope columnScope = (ColumnScope) first;
                CardDeliveryAddressUiState state = (CardDeliveryAddressUiState) second;
                int cardDeliveryAddressTestTag = VolkswagenCardDeliveryAddressKt.cardDeliveryAddressTestTag;
                // The ColumnScope from firstArg is passed first, ahead of the UI state and the
                // Function1 event handler.
                VolkswagenCardDeliveryAddressKt.drawPrimaryButton(columnScope, state, $onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 11:
                int $dynamic12 = ((Integer) force).intValue();
                Function0 $retry = (Function0) third;

                RtsErrorStrings rtsErrorStrings = (RtsErrorStrings) first;
                RtsImages rtsErrorImages = (RtsImages) second;
                // Takes the strings from firstArg, the images from secondArg and the retry action
                // from thirdArg, in that order.
                RtsErrorKt.RtsError(rtsErrorStrings, rtsErrorImages, $retry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 12:
                int $dynamic13 = ((Integer) force).intValue();
                Function0 onPrimaryClick2 = (Function0) second;

                UserIdentificationBottomSheetConfig bottomSheetConfig = (UserIdentificationBottomSheetConfig) first;
                Function0 onTertiaryButtonClick = (Function0) third;
                // Both button handlers are Function0 values: secondArg for the primary button and
                // thirdArg for the tertiary one, the same order that case 26 uses.
                UserIdentificationBottomSheetScreenKt.BottomSheetContent(bottomSheetConfig, onPrimaryClick2, onTertiaryButtonClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 13:
                int $dynamic14 = ((Integer) force).intValue();
                State density = (State) second;

                String str3 = (String) first;
                // The State from secondArg is passed first and the String from firstArg second,
                // which is the reverse of slot order. The Function0 is cast from thirdArg in
                // place.
                FooterKt.Footer(density, str3, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 14:
                int $dynamic15 = ((Integer) force).intValue();
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) first;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) second;
                Function2 $content2 = (Function2) third;

                // Passes the back-stack entry, the SaveableStateHolder and the Function2 content
                // to LocalOwnersProvider in slot order.
                NavBackStackEntryProviderKt.LocalOwnersProvider(navBackStackEntry, saveableStateHolder, $content2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 15:
                int $dynamic16 = ((Integer) force).intValue();
                Function1 $onEvent2 = (Function1) third;

                AppointmentBookingDatePickerStringsMSL appointmentBookingDatePickerStringsMSL = (AppointmentBookingDatePickerStringsMSL) first;
                AppointmentScheduleViewState viewState3 = (AppointmentScheduleViewState) second;
                // Passes the date picker strings, the view state and the Function1 event handler
                // in slot order.
                VolkswagenAppointmentScheduleScreenKt.AppointmentDateAndTimeScreen(appointmentBookingDatePickerStringsMSL, viewState3, $onEvent2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 16:
                int $dynamic17 = ((Integer) force).intValue();
                Function2 function2 = (Function2) third;

                v_2 saveableHolder = (v_2) first;
                // SaveableStateProvider is called on the object held in firstArg. secondArg is
                // passed uncast as its first argument, and the Function2 from thirdArg follows.
                saveableHolder.SaveableStateProvider(second, function2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 17:
                int $dynamic18 = ((Integer) force).intValue();
                Function2 $onClick = (Function2) third;

                List tileConfigs = (List) first;
                Function2 content = (Function2) second;
                // The List from firstArg is passed without checking its elements. secondArg and
                // thirdArg are both cast to Function2, so swapping them raises no cast error but
                // hands GenericTile each lambda in the other's position.
                VehicleTabTileDefaultsKt.GenericTile(tileConfigs, content, $onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 18:
                int $dynamic19 = ((Integer) force).intValue();
                Function1 $onBack = (Function1) second;

                // Slot order is kept: two Function1 values from firstArg and secondArg, then a
                // StateFlow from thirdArg.
                ZendaVoOverviewScreenKt.ZendaVoOverviewScreen((Function1) first, $onBack, (StateFlow) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 19:
                int $dynamic20 = ((Integer) force).intValue();
                Function1 $onEvent3 = (Function1) second;

                // Passes a List from firstArg, then Function1 values from secondArg and thirdArg.
                MultipleDaysSelectionScreenKt.MultipleDaysSelectionScreen((List) first, $onEvent3, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 20:
                int $dynamic21 = ((Integer) force).intValue();
                Function1 onFlowFinished = (Function1) third;

                EvroVexSdkImpl $sdk = (EvroVexSdkImpl) second;
                String vin = (String) first;
                // SubscribeFlow is invoked on the SDK object in secondArg, which the second
                // constructor fills from its first parameter. The vin is firstArg and the
                // Function1 callback is thirdArg.
                $sdk.SubscribeFlow(vin, onFlowFinished, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 21:
                int $dynamic22 = ((Integer) force).intValue();
                EvroVexSdkImpl sdk = (EvroVexSdkImpl) third;

                String str4 = (String) first;
                // KolaFlow receives firstArg and secondArg as its two Strings, in the order the
                // fourth constructor stored them.
                sdk.KolaFlow(str4, (String) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 22:
                int $dynamic23 = ((Integer) force).intValue();
                Function1 $onEvent4 = (Function1) first;

                SubscriptionOverviewUiState subscriptionOverviewUiState = (SubscriptionOverviewUiState) second;
                InternalTestTagTypeSubscriptionOverview overviewTestTag = VolkswagenSubscriptionOverviewKt.overviewTestTag;
                // Unlike most cases, the Function1 handler sits in firstArg and the Function0 in
                // thirdArg, with the UI state in secondArg.
                VolkswagenSubscriptionOverviewKt.buttonsContent($onEvent4, subscriptionOverviewUiState, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 23:
                int $dynamic24 = ((Integer) force).intValue();
                LifecycleOwner lifecycleOwner4 = (LifecycleOwner) third;

                ElectricDriveShareFragment electricDriveShareFragment = (ElectricDriveShareFragment) first;
                ElectricDriveShareViewModel electricDriveShareViewModel = (ElectricDriveShareViewModel) second;
                int electricDriveShareStable = ElectricDriveShareFragment.$stable;
                // Same fragment layout as case 5, applied to the electric drive share fragment and
                // its view model.
                electricDriveShareFragment.setupView(electricDriveShareViewModel, lifecycleOwner4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 24:
                int $dynamic25 = ((Integer) force).intValue();
                ElectricDriveShareViewModel.ViewState viewState4 = (ElectricDriveShareViewModel.ViewState) first;
                Function0 onBackClick4 = (Function0) second;
                EvleTecStrings evleTecStrings = (EvleTecStrings) third;
                // Each slot is cast in order: the view state, then the Function0 back handler,
                // then the EvleTecStrings bundle.
                ElectricDriveShareScreenKt.ElectricDriveShareScreen(viewState4, onBackClick4, evleTecStrings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 25:
                int $dynamic26 = ((Integer) force).intValue();
                LifecycleOwner owner = (LifecycleOwner) third;

                CatNorsaLiaCouponConsentFragment fragment = (CatNorsaLiaCouponConsentFragment) first;
                CatNorsaLiaCouponConsentViewModel viewModel = (CatNorsaLiaCouponConsentViewModel) second;
                int couponConsentStable = CatNorsaLiaCouponConsentFragment.$stable;
                // Same fragment layout as case 5, applied to the coupon consent fragment and its
                // view model.
                fragment.setupView(viewModel, owner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 26:
                int $dynamic27 = ((Integer) force).intValue();
                Function0 $onPrimaryClick = (Function0) second;

                Function0 onTertiaryButtonClick2 = (Function0) third;
                // firstArg holds the BoxScope that is passed first. The two Function0 handlers
                // follow in slot order.
                LoginFragmentScreenKt.LoginButtons((BoxScope) first, $onPrimaryClick, onTertiaryButtonClick2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 27:
                int $dynamic28 = ((Integer) force).intValue();
                LifecycleOwner lifecycleOwner5 = (LifecycleOwner) third;

                ServiceAndMaintenanceFragment serviceAndMaintenanceFragment = (ServiceAndMaintenanceFragment) first;
                ServiceAndMaintenanceViewModel serviceAndMaintenanceViewModel = (ServiceAndMaintenanceViewModel) second;
                int serviceAndMaintenanceStable = ServiceAndMaintenanceFragment.$stable;
                // Same fragment layout as case 5, applied to the service and maintenance fragment
                // and its view model.
                serviceAndMaintenanceFragment.setupView(serviceAndMaintenanceViewModel, lifecycleOwner5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 28:
                int $dynamic29 = ((Integer) force).intValue();
                Intent intent = (Intent) first;
                Modifier modifier = (Modifier) second;
                Function2 content2 = (Function2) third;
                // Passes the Intent, the Modifier and the Function2 content to IntentAction in
                // slot order.
                ActionComposablesKt.IntentAction(intent, modifier, content2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            // Reached for caseId 29 and for any other value outside 0 to 28. firstArg is passed
            // uncast, while the two content lambdas are cast to Function3 from secondArg and
            // thirdArg.
            default:
                int $dynamic30 = ((Integer) force).intValue();
                Function3 realContent = (Function3) second;

                Function3 previewContent = (Function3) third;
                Object obj = first;
                PreviewModeKt.PreviewMode(obj, realContent, previewContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
        }
    }
}
