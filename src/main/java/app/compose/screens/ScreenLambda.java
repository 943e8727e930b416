/*
 * Defers a call to one of many composable screen or component functions until Compose invokes it
 * with a Composer. Each instance holds an integer selector, four untyped argument slots and a
 * stage value, all fixed at construction. invoke switches on the selector, casts the slots to the
 * parameter types of the chosen target, and forwards them together with the Composer and a
 * changed-flags value derived from stage. The Integer passed as the second argument is only
 * unboxed and then ignored. Every branch returns Unit, so the object fits wherever a two-argument
 * function yielding Unit is expected.
 */
package app.compose.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentScreenKt;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState;
import veltenor.charging.evrovex.kitten.subscription.models.Tariff;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ScanState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiState;
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenScannerPairingUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingKt;

import com.daldazo.ui.profile.settings.appupdates.AppUpdatesFragmentKt;
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState;
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreenKt;
import com.daldazo.ui.qrcodescanner.mlkitconsent.PrivacyPolicy;
import com.daldazo.ui.vehicle.charging.RangeModalKt;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialogKt;
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsKt;
import com.daldazo.vehiclehealth.screen.MainScreenKt;
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel;

import app.poi.ThemedComposables;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

import technology.veltenor.cat.pellebex.alvetra.Diagnose;
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.CountrySelectionInfoScreenKt;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.alvebex.system.ProductDetailGeneralLayoutKt;
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl;
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2;
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreenVolkswagenKt;

/**
 * All six fields are final, so a given instance always calls the same target with the same
 * argument references, however often Compose invokes it.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Generic argument slots whose types depend on the selector. A mismatch is not caught at
     * construction; it only appears as a ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Primary constructor, taking stage and selector first and all four slots as plain Object. It
     * suits selectors whose arg3 is not a Function0, such as 6, 12, 14 and 26.
     */
    public ScreenLambda(int stage, int selector, Object arg0, Object arg1, Object arg2, Object arg3) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.stage = stage;
    }

    /**
     * Stores the typed Function0 in arg3 even though it is the third parameter, so callers must
     * pass values in this parameter order, not in slot-number order.
     */
    public ScreenLambda(Object arg0, Object arg1, Function0 arg3, Object arg2, int stage, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.stage = stage;
    }

    /**
     * Here arg3 is the second parameter and arg1 must be a kotlin.Function. This matches selectors
     * such as 2, 15 and 16, whose arg1 holds a Function1 callback.
     */
    public ScreenLambda(Object arg0, Function0 arg3, Function arg1, Object arg2, int stage, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.stage = stage;
    }

    /**
     * The Function0 leads the parameter list and lands in arg3, with arg0 to arg2 following in
     * order; stage and selector come last, as in the other typed constructors.
     */
    public ScreenLambda(Function0 arg3, Object arg0, Object arg1, Object arg2, int stage, int selector) {
        this.selector = selector;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.stage = stage;
    }

    /**
     * p must be the Composer and ch an Integer. Each branch returns Unit.INSTANCE once the target
     * composable returns, so the result carries no data.
     */
    @Override
    public Object invoke(Object p, Object ch) {
        // Selectors 0 to 28 each map to one target; any other value, including a negative one,
        // falls through to the default branch.
        switch (this.selector) {
            case 0: {
                // Slots here follow call order: arg0 to arg3 map one-to-one onto the first four
                // parameters of DiagnoseContent.
                Diagnose diagnose = (Diagnose) this.arg0;
                AlveTraRootViewStringsV2 strings = (AlveTraRootViewStringsV2) this.arg1;
                AlveTraImages images = (AlveTraImages) this.arg2;
                Function0 function0 = (Function0) this.arg3;
                Composer composer = (Composer) p;
                ((Integer) ch).intValue();
                // Bit 0 of stage is set before updateChangedFlags converts the value. For example,
                // stage 4 becomes 5, and 5 is what gets converted. Every branch except 9 uses this
                // same form.
                AlveTraRootScreenVolkswagenKt.DiagnoseContent(diagnose, strings, images, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AlveTraRootViewState alveTraRootViewState = (AlveTraRootViewState) this.arg0;
                AlveTraRootViewStringsV2 alveTraRootViewStringsV2 = (AlveTraRootViewStringsV2) this.arg1;
                // arg3 is passed before arg2, so the two Function0 callbacks reach
                // AlveTraRootContent in the order arg3, arg2. Swapping the slots at construction
                // would swap the callbacks.
                Function0 function011 = (Function0) this.arg3;
                Function0 function012 = (Function0) this.arg2;
                Composer composer1 = (Composer) p;
                ((Integer) ch).intValue();
                AlveTraRootScreenVolkswagenKt.AlveTraRootContent(alveTraRootViewState, alveTraRootViewStringsV2, function011, function012, composer1, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                RecommendationCardAction.Companion.BottomSheetContent bottomSheetContent = (RecommendationCardAction.Companion.BottomSheetContent) this.arg0;
                // The Function0 in arg3 is passed second, and the two Function1 slots arg1 and
                // arg2 follow it in that order.
                Function0 function010 = (Function0) this.arg3;
                Function1 function18 = (Function1) this.arg1;
                Function1 function19 = (Function1) this.arg2;
                Composer composer2 = (Composer) p;
                ((Integer) ch).getClass();
                VehicleCardsKt.RecommendationBottomSheet(bottomSheetContent, function010, function18, function19, composer2, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // arg3 is the first argument, followed by the list and the from and to Instants
                // held in arg0 to arg2.
                Function0 function02 = (Function0) this.arg3;
                List list = (List) this.arg0;
                Instant from = (Instant) this.arg1;
                Instant to = (Instant) this.arg2;
                Composer composer3 = (Composer) p;
                ((Integer) ch).intValue();
                HomeChargingHistoryExportPDFScreenKt.ChargingHistoryExportPDFScreen(function02, list, from, to, composer3, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) this.arg0;
                AppUpdatesViewState appUpdatesViewState = (AppUpdatesViewState) this.arg1;
                // The string and the view state come from arg0 and arg1, and the Function0 from
                // arg3 is passed before the Function1 from arg2.
                Function0 function03 = (Function0) this.arg3;
                Function1 function1 = (Function1) this.arg2;
                Composer composer4 = (Composer) p;
                ((Integer) ch).intValue();
                AppUpdatesFragmentKt.AppUpdatesScreen(str, appUpdatesViewState, function03, function1, composer4, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                VehicleHealthViewModel.ViewState viewState = (VehicleHealthViewModel.ViewState) this.arg0;
                // Both arg3 and arg1 hold a Function0, and arg3 goes first. Building the instance
                // with the two swapped would silently exchange the callbacks of
                // VehicleHealthScreen.
                Function0 function0 = (Function0) this.arg3;
                Function0 function01 = (Function0) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Composer composer5 = (Composer) p;
                ((Integer) ch).intValue();
                MainScreenKt.VehicleHealthScreen(viewState, function0, function01, function1, composer5, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // arg0 is a ColumnScope receiver and arg3 a Function1, so an instance for this
                // selector can only come from the all-Object constructor.
                ColumnScope columnScope = (ColumnScope) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                TimeDialogState timeDialogState = (TimeDialogState) this.arg2;
                Function1 function13 = (Function1) this.arg3;
                Composer composer6 = (Composer) p;
                ((Integer) ch).getClass();
                TimePickerDialogKt.TimePickerContent(columnScope, modifier, timeDialogState, function13, composer6, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // arg3 and arg0 are both Function0 and arg3 is passed first, so the first callback
                // of handleEvents always comes from arg3.
                Function0 function04 = (Function0) this.arg3;
                Function0 function05 = (Function0) this.arg0;
                PrivorioPairingOptionsUiState privorioPairingOptionsUiState = (PrivorioPairingOptionsUiState) this.arg1;
                Function1 function15 = (Function1) this.arg2;
                Composer composer7 = (Composer) p;
                ((Integer) ch).intValue();
                PrivorioPairingOptionsScreenKt.handleEvents(function04, function05, privorioPairingOptionsUiState, function15, composer7, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // The Function0 from arg3 is passed first, followed by the two Function2 slots and
                // the Function3 in arg2.
                Function0 function06 = (Function0) this.arg3;
                // arg0 and arg1 are both Function2, so their order must match the parameter order
                // of PrivorioSelectionContent.
                Function2 function2 = (Function2) this.arg0;
                Function2 function22 = (Function2) this.arg1;
                Function3 function32 = (Function3) this.arg2;
                Composer composer8 = (Composer) p;
                ((Integer) ch).getClass();
                int selectionIndex = VolkswagenPrivorioSelectionKt.selectionIndex;
                VolkswagenPrivorioSelectionKt.PrivorioSelectionContent(function06, function2, function22, function32, composer8, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Instead of naming a screen function, this branch calls a stored composable
                // lambda and passes arg1 to arg3 as its three value parameters.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.arg0;
                Composer composer9 = (Composer) p;
                ((Integer) ch).intValue();
                // the flag is added after the update here, unlike the other cases
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.stage) | 1;
                // Example: with stage 6 this passes updateChangedFlags(6) | 1, where any other
                // branch would pass updateChangedFlags(7).
                composableLambdaImpl.invoke(this.arg1, this.arg2, this.arg3, composer9, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                // Same slot layout as selector 7: arg3 and arg0 are Function0 callbacks passed in
                // that order, followed by the UI state from arg1 and the Function1 from arg2.
                Function0 function07 = (Function0) this.arg3;
                Function0 function08 = (Function0) this.arg0;
                PrivorioSuccessUiState privorioSuccessUiState = (PrivorioSuccessUiState) this.arg1;
                Function1 function14 = (Function1) this.arg2;
                Composer composer10 = (Composer) p;
                ((Integer) ch).intValue();
                PrivorioSuccessScreenKt.Events(function07, function08, privorioSuccessUiState, function14, composer10, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // arg0 is the receiver object, not an argument, so only arg1 to arg3, the Composer
                // and the flags reach TripStopovers.
                ThemedComposables composables = (ThemedComposables) this.arg0;
                List list2 = (List) this.arg1;
                Function2 function23 = (Function2) this.arg2;
                Function1 function16 = (Function1) this.arg3;
                Composer composer11 = (Composer) p;
                ((Integer) ch).intValue();
                composables.TripStopovers(list2, function23, function16, composer11, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                // The receiver comes from arg0, then the modifier, traffic intensity and detail
                // level are passed in slot order.
                ThemedComposables composables2 = (ThemedComposables) this.arg0;
                Modifier modifier2 = (Modifier) this.arg1;
                TrafficIntensity trafficIntensity = (TrafficIntensity) this.arg2;
                PoiDetailLevel detailLevel = (PoiDetailLevel) this.arg3;
                Composer composer12 = (Composer) p;
                ((Integer) ch).intValue();
                composables2.TrafficPoi(modifier2, trafficIntensity, detailLevel, composer12, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Receiver in arg0, with the modifier, the string and the Function0 callback
                // following in slot order.
                ThemedComposables composables3 = (ThemedComposables) this.arg0;
                Modifier modifier3 = (Modifier) this.arg1;
                String str2 = (String) this.arg2;
                Function0 function09 = (Function0) this.arg3;
                Composer composer13 = (Composer) p;
                ((Integer) ch).intValue();
                composables3.ViewResults(modifier3, str2, function09, composer13, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Receiver in arg0; the title string, the immutable list and the Function1
                // callback follow in slot order.
                ThemedComposables composables4 = (ThemedComposables) this.arg0;
                String str3 = (String) this.arg1;
                ImmutableList immutableList = (ImmutableList) this.arg2;
                Function1 function17 = (Function1) this.arg3;
                Composer composer14 = (Composer) p;
                ((Integer) ch).intValue();
                composables4.ValueList(str3, immutableList, function17, composer14, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Tariff tariff = (Tariff) this.arg0;
                // As in selector 2, the Function0 in arg3 is passed second, with the two Function1
                // slots after it.
                Function0 function013 = (Function0) this.arg3;
                Function1 function110 = (Function1) this.arg1;
                Function1 function111 = (Function1) this.arg2;
                Composer composer15 = (Composer) p;
                ((Integer) ch).intValue();
                TariffDetailsScreenKt.TariffDetailsScreen(tariff, function013, function110, function111, composer15, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ScanState scanState = (ScanState) this.arg0;
                // arg3 goes second, the Function1 in arg1 third, and the Function0 in arg2 last.
                // The two Function0 slots therefore cannot be interchanged.
                Function0 function014 = (Function0) this.arg3;
                Function1 function112 = (Function1) this.arg1;
                Function0 function015 = (Function0) this.arg2;
                Composer composer16 = (Composer) p;
                ((Integer) ch).intValue();
                float scannerPairingValue = VolkswagenScannerPairingUiKt.scannerPairingValue;
                VolkswagenScannerPairingUiKt.VolkswagenScannerPairingUi(scanState, function014, function112, function015, composer16, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                // The list, the Function4 and the two Function2 slots reach PrivorioPairingContent
                // in plain slot order.
                List list3 = (List) this.arg0;
                Function4 function4 = (Function4) this.arg1;
                // arg2 and arg3 are both Function2, so their order must follow the parameter order
                // of PrivorioPairingContent.
                Function2 function24 = (Function2) this.arg2;
                Function2 function25 = (Function2) this.arg3;
                Composer composer17 = (Composer) p;
                ((Integer) ch).getClass();
                int pairingIndex = VolkswagenPrivorioPairingKt.pairingIndex;
                VolkswagenPrivorioPairingKt.PrivorioPairingContent(list3, function4, function24, function25, composer17, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                CountrySelectionInfoViewModel.State.CountrySelectionInfoState state2 = (CountrySelectionInfoViewModel.State.CountrySelectionInfoState) this.arg0;
                // Of the two Function0 slots, arg3 is passed before arg1, and the Modifier from
                // arg2 comes last.
                Function0 function02 = (Function0) this.arg3;
                Function0 function03 = (Function0) this.arg1;
                Modifier modifier4 = (Modifier) this.arg2;
                Composer composer18 = (Composer) p;
                ((Integer) ch).getClass();
                CountrySelectionInfoScreenKt.BottomButtonGroup(state2, function02, function03, modifier4, composer18, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                CountrySelectionInfoViewModel.State.CountrySelectionInfoState state = (CountrySelectionInfoViewModel.State.CountrySelectionInfoState) this.arg0;
                DrawableResource drawableResource = (DrawableResource) this.arg1;
                // The arg3 callback is passed third, ahead of the Modifier held in arg2.
                Function0 function016 = (Function0) this.arg3;
                Modifier modifier5 = (Modifier) this.arg2;
                Composer composer19 = (Composer) p;
                ((Integer) ch).getClass();
                CountrySelectionInfoScreenKt.SelectedCountryCard(state, drawableResource, function016, modifier5, composer19, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Slots arrive in call order, with the Modifier in arg3 as the last value
                // argument.
                DrawableResource drawableResource2 = (DrawableResource) this.arg0;
                List list4 = (List) this.arg1;
                Function1 function113 = (Function1) this.arg2;
                Modifier modifier6 = (Modifier) this.arg3;
                Composer composer20 = (Composer) p;
                ((Integer) ch).getClass();
                OverviewState.ProductState productState = OverviewScreenKt.productState;
                OverviewScreenKt.AlreadyPurchasedItems(drawableResource2, list4, function113, modifier6, composer20, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // Both strings, the Function1 callback and the Modifier pass in slot order.
                String str4 = (String) this.arg0;
                String str5 = (String) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                Modifier modifier7 = (Modifier) this.arg3;
                Composer composer21 = (Composer) p;
                ((Integer) ch).getClass();
                ProductDetailGeneralLayoutKt.headsUpSection(str4, str5, function12, modifier7, composer21, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // Same slot layout as selector 13, but the receiver is a
                // BrideVioComposablesImpl instead of ThemedComposables.
                BrideVioComposablesImpl brideVioComposablesImpl = (BrideVioComposablesImpl) this.arg0;
                Modifier modifier8 = (Modifier) this.arg1;
                String str6 = (String) this.arg2;
                Function0 function017 = (Function0) this.arg3;
                Composer composer22 = (Composer) p;
                ((Integer) ch).intValue();
                brideVioComposablesImpl.ViewResults(modifier8, str6, function017, composer22, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Forwards to a text context menu provider from the Compose foundation library;
                // the slots pass in order, with the Function2 content in arg3 last.
                Modifier modifier9 = (Modifier) this.arg0;
                ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) this.arg1;
                Function5 function5 = (Function5) this.arg2;
                Function2 function26 = (Function2) this.arg3;
                Composer composer23 = (Composer) p;
                ((Integer) ch).intValue();
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier9, compositionLocal, function5, function26, composer23, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                // Painter, label string, Modifier and the Function0 in arg3 pass in slot order.
                Painter painter = (Painter) this.arg0;
                String str7 = (String) this.arg1;
                Modifier modifier10 = (Modifier) this.arg2;
                Function0 function018 = (Function0) this.arg3;
                Composer composer24 = (Composer) p;
                ((Integer) ch).getClass();
                RangeModalKt.chargeModeSelection(painter, str7, modifier10, function018, composer24, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                String str8 = (String) this.arg0;
                String str9 = (String) this.arg1;
                // arg3 is passed before arg2, so the Function0 callback precedes the Function3
                // content.
                Function0 function019 = (Function0) this.arg3;
                Function3 function3 = (Function3) this.arg2;
                Composer composer25 = (Composer) p;
                ((Integer) ch).intValue();
                VolkswagenBottomSheetKt.VolkswagenBottomSheet(str8, str9, function019, function3, composer25, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // arg3 holds a provider type rather than a function, so this selector also needs
                // the all-Object constructor.
                Modifier modifier11 = (Modifier) this.arg0;
                TextStyle textStyle = (TextStyle) this.arg1;
                String str10 = (String) this.arg2;
                ChargingServiceProviderType chargingServiceProviderType = (ChargingServiceProviderType) this.arg3;
                Composer composer26 = (Composer) p;
                ((Integer) ch).getClass();
                int defaultIndex = VolkswagenElliKt.defaultIndex;
                VolkswagenElliKt.ElliContent(modifier11, textStyle, str10, chargingServiceProviderType, composer26, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                // The Function1 from arg0 comes first, then arg3 and arg1 as the two Function0
                // callbacks, with the policy from arg2 last.
                Function1 function114 = (Function1) this.arg0;
                Function0 function020 = (Function0) this.arg3;
                Function0 function021 = (Function0) this.arg1;
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) this.arg2;
                Composer composer27 = (Composer) p;
                ((Integer) ch).intValue();
                MLKitConsentScreenKt.MLKitConsentScreen(function114, function020, function021, privacyPolicy, composer27, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // The usage, the address form data, the Function1 and the Function0 pass in slot
                // order.
                AddOrReplaceUsage usage = (AddOrReplaceUsage) this.arg0;
                AddressFormData addressFormData = (AddressFormData) this.arg1;
                Function1 function115 = (Function1) this.arg2;
                Function0 function022 = (Function0) this.arg3;
                Composer composer28 = (Composer) p;
                ((Integer) ch).intValue();
                AddOrReplacePaymentScreenKt.AddOrReplacePaymentScreen(usage, addressFormData, function115, function022, composer28, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for selector 29 or any other unlisted value; arg3 goes first, then arg0,
                // arg1 and the UI state in arg2.
                Function0 function023 = (Function0) this.arg3;
                Function0 function024 = (Function0) this.arg0;
                Function1 function116 = (Function1) this.arg1;
                KolaWizardSetupCurrencyUiState currencyUiState = (KolaWizardSetupCurrencyUiState) this.arg2;
                Composer composer29 = (Composer) p;
                ((Integer) ch).intValue();
                KolaWizardSetupCurrencyScreenKt.handleEvents(function023, function024, function116, currencyUiState, composer29, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Picks the branch of invoke. It is fixed per instance, so one object always renders the same
     * target.
     */
    public final int selector;

    /**
     * Raw changed-flags value captured at construction. invoke never passes it unchanged; each
     * branch combines it with bit 0 and updateChangedFlags.
     */
    public final int stage;
}
