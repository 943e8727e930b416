/*
 * Replays one of many stored composable calls inside a single Function2. The calls are spread over
 * VolkswagenUi, VolkswagenFenlerexUi, a module-version router screen and LogoutFragment. The
 * constructor stores receiver, state and function as untyped Objects, together with the changed
 * flags and an index. invoke switches on the index, casts the three Objects to the types that
 * branch needs and calls the composable with the Composer it receives. Nothing is checked at
 * construction, so a wrongly typed object surfaces only when invoke runs, as a ClassCastException
 * from the cast. The four-argument constructor fixes the index at 28 for the router screen.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import com.daldazo.ui.logout.LogoutFragment;
import com.daldazo.ui.logout.LogoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.router.VolkswagenModuleVersionRouterScreenKt;

/**
 * Recompose callback that invokes one of several composables again with updated changed flags.
 */
public final class VolkswagenUiComposable implements Function2 {

    // Selects which composable is invoked.
    public final int switchIndex;

    /**
     * Instance whose composable is called, and its type depends on switchIndex: VolkswagenUi for 0
     * to 11, VolkswagenFenlerexUi for 12 to 27, and LogoutFragment for the default branch. For
     * index 28 it holds the ModuleVersionRouterViewState instead.
     */
    public final Object receiver;

    /**
     * Holds the first argument of the chosen call, usually a UI state whose concrete class depends
     * on switchIndex. For 25 it is a Function0, for 28 the onFeatureStep callback, and for the
     * default branch a LogoutViewModel.
     */
    public final Object state;

    /**
     * Holds the callback argument. It is a Function1 for most indexes and a Function0 for 4, 7, 9
     * and 25. For 28 it is setAppBarTitle, and for the default branch it is the LifecycleOwner.
     */
    public final Object function;

    /**
     * Holds the flags captured with the original call. invoke never changes them; each replay
     * passes them on with the low bit set.
     */
    public final int changedFlags;

    /**
     * Callers must pair switchIndex with a receiver, state and function of the types that branch
     * casts to, because no check happens here.
     */
    public VolkswagenUiComposable(Object receiver, Object state, Object function, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.state = state;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 to 28 are explicit. Every other value, including negatives, reaches the logout
        // branch.
        switch (this.switchIndex) {
            // ORing 1 into changedFlags sets the low bit, which in Compose's changed-flag
            // convention forces the body to run rather than be skipped; every branch does this.
            // The state here is the imported onboarding2 PrivorioAddZendaVoUiState, and case 26
            // calls a method of the same name with the same type on VolkswagenFenlerexUi.
            case 0:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PrideTiaAddZendaVo2((PrivorioAddZendaVoUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).KolaWizardPricePerDaySelectionUi((PricesPerDayUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PublicChargingHistoryDetailUi((PublicChargingHistoryDetailUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Uses the imported onboarding2 PrideTiaUiState. Case 19 calls PrideTiaHeaderUi2 with
            // this same type on the Fenlerex receiver.
            case 3:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PrideTiaHeaderUi2((PrideTiaUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Here function is cast to Function0, not Function1, so an instance built for index 4
            // must hold a no-argument callback. The same holds for 7 and 9.
            case 4:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).KolaWizardToolbarUi((KolaToolbarTitleData) this.state, (Function0) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).TariffDetailsUi((TariffCommonContentUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Uses the onboarding PrivorioPairingUiState. Case 12 makes the same-named call on
            // VolkswagenFenlerexUi, and case 20 passes the onboarding2 variant to
            // PrivorioPairingUi2.
            case 6:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PrivorioPairingUi((PrivorioPairingUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // This is the only VolkswagenUi branch whose state is the shared loading-content-error
            // UiState, paired with a Function0 callback.
            case 7:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PdfDownloaderUi((UiState) this.state, (Function0) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).ConsentDocumentUi((ConsentDocumentUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).TariffUpgradeFollowUpSuccessUi((TariffUpgradeFollowUpSuccessState) this.state, (Function0) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike case 3, the state here is the onboarding package's PrideTiaUiState,
            // which is why the cast is fully qualified.
            case 10:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).PrideTiaHeaderUi((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.receiver).RemoteStartUi((RemoteStartUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // From here through case 27 the receiver must be a VolkswagenFenlerexUi. Several
            // method names repeat those of the VolkswagenUi cases above but run on this other
            // receiver.
            case 12:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioPairingUi((PrivorioPairingUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Takes the imported onboarding PrideTiaAutomaticUpdateUiState. Case 15 is the
            // onboarding2 counterpart, which is why its type is written fully qualified.
            case 13:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaAutomaticUpdate((PrideTiaAutomaticUpdateUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).SolarSystemEnterCapacity((EnterCapacityScreenUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaAutomaticUpdate2((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Takes the onboarding selection state; case 23 passes the onboarding2 one to
            // PrivorioSelectionUi2.
            case 16:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioSelectionUi((PrivorioSelectionUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Uses the same method name and onboarding PrideTiaUiState as case 10, but calls it on
            // VolkswagenFenlerexUi.
            case 17:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaHeaderUi((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike cases 0 and 26, this passes the onboarding package's
            // PrivorioAddZendaVoUiState to the unsuffixed PrideTiaAddZendaVo.
            case 18:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaAddZendaVo((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaHeaderUi2((PrideTiaUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioPairingUi2((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The imported PrivorioPairingOptionsUiState is the onboarding2 one, used here by
            // PrivorioPairingOptionsUi2. Case 22 writes the onboarding type out in full for the
            // unsuffixed method.
            case 21:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioPairingOptionsUi2((PrivorioPairingOptionsUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioPairingOptionsUi((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrivorioSelectionUi2((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).SolarSystemSetAzimuth((SetAzimuthScreenUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // This is the only branch whose state field holds a callback: both state and function
            // are cast to Function0. An instance built for index 25 therefore needs a Function0 in
            // the state position.
            case 25:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).SolarSystemQuitSetupBottomSheet((Function0) this.state, (Function0) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).PrideTiaAddZendaVo2((PrivorioAddZendaVoUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).intValue();
                ((VolkswagenFenlerexUi) this.receiver).BraveVexUi((BraveVexUiState) this.state, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The fields leave their usual roles here. function goes first as setAppBarTitle,
            // receiver supplies the ModuleVersionRouterViewState and state supplies onFeatureStep,
            // matching how the four-argument constructor stores them.
            case 28:
                ((Integer) obj2).intValue();
                // Calls a top-level function rather than a method on receiver, so no receiver cast
                // is involved.
                VolkswagenModuleVersionRouterScreenKt.VolkswagenModuleVersionRouterScreen((Function1) this.function, (ModuleVersionRouterViewState) this.receiver, (Function1) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Catches every index not listed, including negatives and values above 28. Such an
            // index ends up here and fails on the LogoutFragment cast unless receiver happens to
            // be one.
            default:
                // All three field casts run before the Integer is unboxed, unlike the numbered
                // branches.
                LogoutFragment logoutFragment = (LogoutFragment) this.receiver;
                LogoutViewModel logoutViewModel = (LogoutViewModel) this.state;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.function;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stability = LogoutFragment.$stable;
                // Replays setupView with the view model and lifecycle owner captured at
                // construction, so every replay uses the same instances.
                logoutFragment.setupView(logoutViewModel, lifecycleOwner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the router-screen replay with the index fixed to 28. The arguments are spread across
     * fields in a fixed order that case 28 reads back, so changing one side without the other
     * swaps the two Function1 callbacks, and it still compiles. For example, setAppBarTitle is
     * stored in function and passed first, while onFeatureStep is stored in state and passed
     * third.
     */
    public VolkswagenUiComposable(Function1 setAppBarTitle, ModuleVersionRouterViewState viewState, Function1 onFeatureStep, int changedFlags) {
        this.switchIndex = 28;
        this.function = setAppBarTitle;
        this.receiver = viewState;
        this.state = onFeatureStep;
        this.changedFlags = changedFlags;
    }
}
