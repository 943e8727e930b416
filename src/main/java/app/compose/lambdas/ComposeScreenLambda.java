/*
 * Bundles a composable call and its arguments into one Function2 object that can later be invoked
 * with a Composer and an Integer. Each instance fixes a kind plus up to three Object argument
 * slots and the caller's change flags. invoke switches on kind, casts the slots to the target's
 * parameter types and calls the target with the supplied Composer and adjusted flags. The targets
 * include text field and context menu internals, a pagination carousel, charging history and
 * firmware content, map filter and map cards, settings screens, onboarding event observers, and
 * fragment setupView methods. Every branch returns Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;

import poi.ThemedComposables;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.InternalTestTagPrivorioFirmware;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.SessionIdBottomSheetContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.AmountWithUnitsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleFragment;
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel;
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailFragment;
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel;
import com.daldazo.domain.models.settings.DistanceUnit;
import com.daldazo.ui.design.preview.system.content.PaginationScreenKt;
import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.map.filters.SwitchSliderState;
import com.daldazo.ui.map.main.MapScreenKt;
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesScreenKt;
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState;
import com.daldazo.ui.profile.settings.consents.ConsentsFragment;
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel;
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionFragment;
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionScreenKt;
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel;
import com.daldazo.ui.tracking.TrackingConsentModalFragment;
import com.daldazo.ui.tracking.TrackingConsentModalViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

import technology.veltenor.cat.carkeykitui.ScreenProvider;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings;
import technology.veltenor.cat.carkeykitui.howtouse.HowToUseScreenKt;
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.ui.ContentWithGradientKt;

/**
 * Implements Function2 so an instance can be passed where a two-argument function taking a
 * Composer and an Integer is expected. The constructors only fill fields, and all the work happens
 * in invoke.
 */
public final class ComposeScreenLambda implements Function2 {

    /**
     * Branch selector read by invoke. Values 0 to 28 pick a specific target, and any other value
     * falls to the default branch. A constructor sets it once and nothing changes it afterwards.
     */
    public final int kind;
    /**
     * The three argument slots are untyped and cast separately in each branch. A slot that holds
     * the wrong type is not caught at construction; the cast throws ClassCastException only when
     * invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change flags captured from the caller. Each branch sets the low bit and passes the value
     * through RecomposeScopeImplKt.updateChangedFlags rather than forwarding it raw.
     */
    public final int changedFlags;

    /**
     * General constructor, and the int order matters: the first int is the change flags and the
     * second is the kind. For example, new ComposeScreenLambda(x, y, z, 6, 17) stores flags 6 and
     * kind 17, so invoke later calls DistanceUnitSelectionScreen(x, y, z, composer, ...).
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Fixed to kind 2. The list goes into second and the modifier into first. Branch 2 reads them
     * back as second, first, third, so the list is still the carousel's first argument.
     */
    public ComposeScreenLambda(List list, Modifier modifier, LazyListState lazyListState, int i) {
        this.kind = 2;
        this.second = list;
        this.first = modifier;
        this.third = lazyListState;
        this.changedFlags = i;
    }

    /**
     * Fixed to kind 6. The Function3 is stored in second and the Function2 in third. Branch 6
     * passes first, third, second, which restores this constructor's parameter order: modifier,
     * Function2, Function3.
     */
    public ComposeScreenLambda(Modifier modifier, Function2 function2, Function3 function3, int i) {
        this.kind = 6;
        this.first = modifier;
        this.second = function3;
        this.third = function2;
        this.changedFlags = i;
    }

    /**
     * Fixed to kind 11. Branch 11 reads second, third, first, so the firmware content receives
     * state, callback and modifier in the same order as these parameters.
     */
    public ComposeScreenLambda(PrivorioFirmwareUiState privorioFirmwareUiState, Function1 function1, Modifier modifier, int i) {
        this.kind = 11;
        this.first = modifier;
        this.second = privorioFirmwareUiState;
        this.third = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 calls the one-letter function in CoreTextFieldKt with a modifier, a
                // TextFieldSelectionManager and a Function2. Like kinds 1, 8, 9 and 12, this
                // branch never touches obj2.
                CoreTextFieldKt.a((Modifier) this.first, (TextFieldSelectionManager) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 1 calls the one-letter method on the TextLinkScope held in first, passing
            // second as an Object array and third as a Function1.
            case 1:
                ((TextLinkScope) this.first).a((Object[]) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // The unboxing just above throws if obj2 is null or not an Integer. The list is
                // taken from second and the modifier from first, matching how the kind-2
                // constructor stored them.
                PaginationScreenKt.PaginationShowcaseCarousel((List) this.second, (Modifier) this.first, (LazyListState) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int detailIndex = VolkswagenHomeChargingHistoryDetailKt.detailIndex;
                // Kind 3 passes a horizontal arrangement and two Function3 content slots to the
                // info card.
                VolkswagenHomeChargingHistoryDetailKt.privorioInfoCard((Arrangement.Horizontal) this.first, (Function3) this.second, (Function3) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                // Kind 4 expects first to be a ColumnScope receiver, second the charging history
                // state and third a Function1 callback.
                VolkswagenHomeChargingHistoryKt.DrawListContent((ColumnScope) this.first, (HomeChargingHistoryUiState) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                // Kind 5 passes two lists from first and second and a String from third unchanged
                // to AmountWithUnits.
                AmountWithUnitsKt.AmountWithUnits((List) this.first, (List) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                // Kind 6 reads third before second; the kind-6 constructor explains why this keeps
                // the parameter order intact.
                ContentWithGradientKt.ContentWithGradient((Modifier) this.first, (Function2) this.third, (Function3) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                // Kind 7 expects a String, the app updates view state and a Function1 callback, in
                // slot order.
                AppUpdatesScreenKt.AppUpdatesScreen((String) this.first, (AppUpdatesViewState) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // Kinds 8, 12, 15, 16 and 21 share one shape. First is a fragment, second its view
                // model and third a LifecycleOwner, and the call goes to that fragment's own
                // setupView with the Composer and adjusted flags.
                TrackingConsentModalFragment trackingConsentModalFragment = (TrackingConsentModalFragment) this.first;
                TrackingConsentModalViewModel trackingConsentModalViewModel = (TrackingConsentModalViewModel) this.second;
                LifecycleOwner trackingLifecycleOwner = (LifecycleOwner) this.third;
                int trackingConsentStable = TrackingConsentModalFragment.$stable;
                trackingConsentModalFragment.setupView(trackingConsentModalViewModel, trackingLifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                // Kind 9 passes a Function1, a Function0 and the pairing state to observeEvents.
                // Kinds 18 and 19 call observeEvents on other screens with a different slot
                // layout, so a slot mix-up shows up only as a failed cast.
                PrivorioPairingScreenKt.observeEvents((Function1) this.first, (Function0) this.second, (PrivorioPairingUiState) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                int stableMarker = SessionIdBottomSheetContentKt.stableMarker;
                // Kind 10 expects a BottomSheetScope receiver in first, a Function1 in second and
                // a String in third.
                SessionIdBottomSheetContentKt.SessionIdBottomSheetContent((BottomSheetScope) this.first, (Function1) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                InternalTestTagPrivorioFirmware testTags = VolkswagenPrivorioFirmwareKt.testTags;
                // Slot order here is second, third, first. A kind-11 instance built with the
                // general constructor must therefore put the modifier in first and the state in
                // second.
                VolkswagenPrivorioFirmwareKt.PrivorioFirmwareContent((PrivorioFirmwareUiState) this.second, (Function1) this.third, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                CatLifestyleFragment catLifestyleFragment = (CatLifestyleFragment) this.first;
                CatLifestyleViewModel catLifestyleViewModel = (CatLifestyleViewModel) this.second;
                LifecycleOwner lifestyleLifecycleOwner = (LifecycleOwner) this.third;
                int lifestyleStable = CatLifestyleFragment.$stable;
                // Kind 12 follows the same fragment pattern as kind 8, and also leaves obj2
                // unread.
                catLifestyleFragment.setupView(catLifestyleViewModel, lifestyleLifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                // Kind 13 passes the State holder itself rather than a value read from it. Which
                // value the section sees is then decided when the callee reads it, not when this
                // object is built.
                MapFilterScreenKt.StateFilterSection((Modifier) this.first, (State) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                // Kind 14 expects a modifier, a Function1 callback and a SwitchSliderState, in
                // slot order.
                MapFilterScreenKt.SwitchSliderFilter((Modifier) this.first, (Function1) this.second, (SwitchSliderState) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                ConsentsFragment consentsFragment = (ConsentsFragment) this.first;
                ConsentsViewModel consentsViewModel = (ConsentsViewModel) this.second;
                LifecycleOwner consentsLifecycleOwner = (LifecycleOwner) this.third;
                int consentsStable = ConsentsFragment.$stable;
                // Kind 15 follows the fragment pattern, but unlike kinds 8 and 12 it first unboxes
                // obj2.
                consentsFragment.setupView(consentsViewModel, consentsLifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                DistanceUnitSelectionFragment distanceUnitSelectionFragment = (DistanceUnitSelectionFragment) this.first;
                DistanceUnitSelectionViewModel distanceUnitSelectionViewModel = (DistanceUnitSelectionViewModel) this.second;
                LifecycleOwner distanceUnitLifecycleOwner = (LifecycleOwner) this.third;
                int distanceUnitStable = DistanceUnitSelectionFragment.$stable;
                distanceUnitSelectionFragment.setupView(distanceUnitSelectionViewModel, distanceUnitLifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                // Kind 17 expects a DistanceUnit in first, a Function0 in second and a Function1
                // in third.
                DistanceUnitSelectionScreenKt.DistanceUnitSelectionScreen((DistanceUnit) this.first, (Function0) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                // Kind 18 expects two Function0 slots followed by the onboarding state in third.
                KolaWizardOnboardingScreenKt.observeEvents((Function0) this.first, (Function0) this.second, (KolaWizardOnboardingUiState) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                // Kind 19 puts the state in second, between two Function1 slots. In kinds 9 and 18
                // the state sits in third instead.
                PrivorioSelectionScreenKt.observeEvents((Function1) this.first, (PrivorioSelectionUiState) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                // Kind 20 expects localized strings, collections and a ScreenProvider, in slot
                // order.
                HowToUseScreenKt.HowToUseScreen((HowToUseStrings) this.first, (HowToUseCollections) this.second, (ScreenProvider) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).intValue();
                LoyaltyProductDetailFragment loyaltyProductDetailFragment = (LoyaltyProductDetailFragment) this.first;
                LoyaltyProductDetailViewModel loyaltyProductDetailViewModel = (LoyaltyProductDetailViewModel) this.second;
                LifecycleOwner loyaltyLifecycleOwner = (LifecycleOwner) this.third;
                int loyaltyStable = LoyaltyProductDetailFragment.$stable;
                // Kind 21 follows the same fragment pattern as kind 15.
                loyaltyProductDetailFragment.setupView(loyaltyProductDetailViewModel, loyaltyLifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).intValue();
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // Kind 22 calls the one-letter function c with a TextContextMenuSession, a
                // TextContextMenuDataProvider and a Function0.
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) this.first, (TextContextMenuDataProvider) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 23 forwards second and third as the two arguments of the ComposableLambdaImpl
            // held in first. Unlike every other branch, it sets the low bit on the result of
            // updateChangedFlags rather than on changedFlags before the call. With changedFlags 0,
            // the other branches pass updateChangedFlags(1), while this one passes
            // updateChangedFlags(0) | 1.
            case 23:
                ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).intValue();
                // Kind 24 expects a list followed by two Strings for FuelCard.
                MapScreenKt.FuelCard((List) this.first, (String) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 25 to 28 and the default branch all call methods on the ThemedComposables
            // instance in first. In these branches first is the receiver, and only second and
            // third are arguments.
            case 25:
                ((Integer) obj2).intValue();
                ((ThemedComposables) this.first).ChargingPoiSummary((String) this.second, (ImmutableSet) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 26 expects an ImmutableList of items and a Function4.
            case 26:
                ((Integer) obj2).intValue();
                ((ThemedComposables) this.first).ImageCarousel((ImmutableList) this.second, (Function4) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 27 expects an ImmutableSet and a Function1 callback.
            case 27:
                ((Integer) obj2).intValue();
                ((ThemedComposables) this.first).MapNavigationElements((ImmutableSet) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 28 expects EditJourneyStrings and a Function0 callback.
            case 28:
                ((Integer) obj2).intValue();
                ((ThemedComposables) this.first).AddStopover((EditJourneyStrings) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values and values over 28, lands here
            // and calls PoiLocation. If the slots do not hold a ThemedComposables and two Strings,
            // the casts throw.
            default:
                ((Integer) obj2).intValue();
                ((ThemedComposables) this.first).PoiLocation((String) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
