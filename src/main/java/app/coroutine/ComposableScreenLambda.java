/*
 * Packs any one of twenty-six composable calls into a single Function2 whose invoke takes a
 * composer and an Integer. Each constructor stores up to seven call arguments in untyped fields,
 * along with a changed-flag word and an id. The fixed-id constructors set the id themselves, and
 * the others take it from the caller. When invoke runs, it switches on id, casts each field back
 * to the type that call expects, and calls the composable with the given composer and flags
 * derived from the stored word. The fields map to arguments differently for each id, so a
 * constructor and the case it feeds must agree on which field holds which value; a mismatch
 * surfaces only as a ClassCastException inside invoke.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioSheetKt;

import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoScreenKt;
import com.daldazo.cat.remotetripstatistics.ui.ViewState;
import com.daldazo.ui.vehicle.delete.DeleteVehicleScreenKt;
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewKt;
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewState;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRDPViewState;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewKt;

import app.poi.VwThemedComposables;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import app.compose.nested.SlotLayout;
import app.compose.nested.SlotRowLayout;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings;
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt;
import technology.veltenor.cat.navigation.presentation.navblock.DateAndTimeEditComposables;
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreenKt;
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState;
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreenKt;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsUIState;
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType;
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity;
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings;
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryScreenKt;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryState;
import technology.veltenor.cat.navigation.ui.vw.components.TripOverviewCardSegmentKt;
import technology.veltenor.cat.navigation.ui.vw.dateandtimeedit.DateAndTimeEditComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl;
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl;
import technology.veltenor.cat.rcc.common.ui.HeaderSetter;
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository;
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider;
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks;
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultScreenBaseKt;
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.VolkswagenScreenProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem;
import technology.veltenor.cat.videoplayer.system.PlayerPool;

/**
 * Implements the raw Function2, so the compiler checks none of the argument types here: each case
 * depends entirely on the constructor having placed the right object type in each field.
 */
public final class ComposableScreenLambda implements Function2 {
    // Selects which composable call invoke() performs.
    public final int id;
    /**
     * Argument slots whose types depend on id. For example, with id 0 first holds a
     * TripViewStrings and seventh a BottomSheetState, while with id 18 first holds a Function1 and
     * seventh a String. Every constructor assigns all seven, and every case reads all seven.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Changed-flag word captured at construction; invoke derives the flags it passes on from this
     * value, never from the Integer it receives.
     */
    public final int changed;

    /**
     * Stores arguments in field order first through seventh, which suits cases whose call takes
     * them in that same order, such as 0, 1, 6, 12 and 13. Nothing ties id to a case here, and any
     * id outside 0 to 24 runs the default route-options call.
     */
    public ComposableScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Runs the call chosen by id with the given composer and returns Unit.INSTANCE. rawChanged is
     * cast to Integer and then touched with intValue, or with getClass in cases 5, 12, 13, 17 and
     * 24, but its value is discarded. Either way, a null or a non-Integer there throws before the
     * composable runs. A non-Composer rawComposer fails at its cast.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The fields are final, so these locals always equal them; case 1 reads the fields
        // directly and gets the same values.
        int id = this.id;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object seventh = this.seventh;
        Object second = this.second;
        Object third = this.third;
        int changed = this.changed;
        Object first = this.first;
        // Cases 0 to 24 each select one call; default covers every other id, and that is where id
        // 25 from the route-options constructor lands.
        switch (id) {
            case 0:
                {
                    // Fields map to TripSummaryScreen arguments in order: strings, state, three
                    // actions, one handler, then the sheet state.
                    TripViewStrings strings = (TripViewStrings) first;
                    TripSummaryState state = (TripSummaryState) second;
                    Function0 firstAction = (Function0) third;
                    Function0 secondAction = (Function0) fourth;
                    Function0 thirdAction = (Function0) fifth;
                    Function1 firstHandler = (Function1) sixth;
                    BottomSheetState sheetState = (BottomSheetState) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    // changed | 1 sets the lowest bit before updateChangedFlags transforms the
                    // word; for example, a stored changed of 6 becomes updateChangedFlags(7).
                    // Every case except case 1 builds its flags this way.
                    TripSummaryScreenKt.TripSummaryScreen(strings, state, firstAction, secondAction, thirdAction,
                            firstHandler, sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // first must be a ComposableLambdaImpl; the six remaining fields go to it
                    // uncast, so their types are whatever that lambda itself expects.
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) first;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    // Here the order is reversed: updateChangedFlags runs on the stored word and
                    // the lowest bit is set afterwards, so the result always has bit 0 set,
                    // whatever updateChangedFlags returns. With changed = 6 this is
                    // updateChangedFlags(6) | 1, not updateChangedFlags(7).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    // Passes six values plus composer and flags, which selects
                    // ComposableLambdaImpl's six-parameter invoke.
                    lambda.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Field order differs from argument order: seventh holds the LocalDateTime
                    // passed fourth, and third holds the Function0 passed last. This is exactly
                    // the layout the DateAndTimeEditComposables constructor builds. Case 9 shares
                    // it and differs only in the type first is cast to.
                    VwThemedComposables composables = (VwThemedComposables) first;
                    String firstText = (String) second;
                    String secondText = (String) fourth;
                    String thirdText = (String) fifth;
                    LocalDateTime time = (LocalDateTime) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    composables.DateAndTimePicker(firstText, secondText, thirdText, time, firstHandler, firstAction,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Same layout as case 15: receiver in first, strings in second, fourth and
                    // fifth, TrafficIntensity in sixth, EditJourneyStrings in seventh, and the
                    // Function0 in third. The constructor whose last typed parameter is a
                    // Function0 stored in third builds this layout.
                    VwThemedComposables composables = (VwThemedComposables) first;
                    String firstText = (String) second;
                    String secondText = (String) fourth;
                    String thirdText = (String) fifth;
                    TrafficIntensity intensity = (TrafficIntensity) sixth;
                    EditJourneyStrings strings = (EditJourneyStrings) seventh;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    composables.EditTripSummary(firstText, secondText, thirdText, intensity, strings, firstAction,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Same layout as case 16. The three strings sit in second, third and fourth in
                    // call order, and the ImmutableList from seventh is passed before the
                    // Function1 from sixth. The constructor that takes three typed Strings builds
                    // it.
                    VwThemedComposables composables = (VwThemedComposables) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    TrafficIntensity intensity = (TrafficIntensity) fifth;
                    ImmutableList list = (ImmutableList) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    composables.TripSummary(firstText, secondText, thirdText, intensity, list, firstHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // This case has no receiver or state object: first holds the first of six
                    // strings. The sixth string comes from seventh, because sixth holds the
                    // Function1 passed after the strings.
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    String fourthText = (String) fourth;
                    String fifthText = (String) fifth;
                    String sixthText = (String) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    int constant = VolkswagenTelveRioKt.settingsConstant;
                    VolkswagenTelveRioKt.TelveRioContent(firstText, secondText, thirdText, fourthText,
                            fifthText, sixthText, firstHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Fields map to TripOverviewCardSegment arguments in order one to seven, with
                    // the Painter in sixth between strings, so the general constructor fits this
                    // case.
                    TripOverviewSegmentType segmentType = (TripOverviewSegmentType) first;
                    VehicleEngineType engineType = (VehicleEngineType) second;
                    String firstText = (String) third;
                    String secondText = (String) fourth;
                    String thirdText = (String) fifth;
                    Painter painter = (Painter) sixth;
                    String fourthText = (String) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    TripOverviewCardSegmentKt.TripOverviewCardSegment(segmentType, engineType, firstText, secondText,
                            thirdText, painter, fourthText, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Mirrors case 23 with the RDP view state. The Function2 slots come from
                    // second, fourth and fifth, the Function0 from third, and the two Function1
                    // values from sixth and seventh. The constructor taking three Function2
                    // parameters builds this layout.
                    PreferredChargingTimesRDPViewState state = (PreferredChargingTimesRDPViewState) first;
                    Function2 firstSlot = (Function2) second;
                    Function2 secondSlot = (Function2) fourth;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Function2 thirdSlot = (Function2) fifth;
                    Function1 secondHandler = (Function1) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    PreferredChargingTimesRdpViewKt.PreferredChargingRdpTimesView(state, firstSlot, secondSlot,
                            firstHandler, firstAction, thirdSlot, secondHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same field layout as case 4, with a BottomSheetScope in first and a fifth
                    // string in seventh in place of the ImmutableList, so the three-String
                    // constructor serves it too.
                    BottomSheetScope scope = (BottomSheetScope) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    String fourthText = (String) fifth;
                    String fifthText = (String) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    HyperLinkPrivorioSheetKt.HyperLinkPrivorioBottomSheetContent(scope, firstText, secondText, thirdText,
                            fourthText, fifthText, firstHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // A DateAndTimeEditComposables stored with id 9 must be a
                    // DateAndTimeEditComposablesImpl; any other implementation passes construction
                    // and fails only at this cast.
                    DateAndTimeEditComposablesImpl impl = (DateAndTimeEditComposablesImpl) first;
                    String firstText = (String) second;
                    String secondText = (String) fourth;
                    String thirdText = (String) fifth;
                    LocalDateTime time = (LocalDateTime) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    impl.DateAndTimePicker(firstText, secondText, thirdText, time, firstHandler, firstAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // The third action comes from fifth, leaving sixth and seventh for
                    // UnpairingState and CarKeyKitError. The id-10 constructor takes its arguments
                    // in call order and places them this way.
                    PairedKeyStrings strings = (PairedKeyStrings) first;
                    PairedKeyImages images = (PairedKeyImages) second;
                    Function0 firstAction = (Function0) third;
                    Function0 secondAction = (Function0) fourth;
                    UnpairingState state = (UnpairingState) sixth;
                    CarKeyKitError error = (CarKeyKitError) seventh;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    PairedKeyScreenKt.UnpairKeyPopup(strings, images, firstAction, secondAction, state, error,
                            thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Call order reads fields first, second, third, sixth, fifth, fourth, seventh:
                    // the two Function1 handlers are taken from sixth before fifth, and the
                    // Function2 slot comes last.
                    DestinationsUIState state = (DestinationsUIState) first;
                    String text = (String) second;
                    Function0 firstAction = (Function0) third;
                    Function1 firstHandler = (Function1) sixth;
                    Function1 secondHandler = (Function1) fifth;
                    Function0 secondAction = (Function0) fourth;
                    Function2 firstSlot = (Function2) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    DestinationsScreenKt.DestinationsScreen(state, text, firstAction, firstHandler, secondHandler,
                            secondAction, firstSlot, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // fifth must be a ComposableLambda, a narrower type than the Function2 slots
                    // around it; the general constructor accepts any Object there, so a plain
                    // Function2 fails only at this cast.
                    SlotLayout layout = (SlotLayout) first;
                    Modifier modifier = (Modifier) second;
                    Function2 firstSlot = (Function2) third;
                    Function2 secondSlot = (Function2) fourth;
                    ComposableLambda lambda = (ComposableLambda) fifth;
                    Function2 thirdSlot = (Function2) sixth;
                    Function2 fourthSlot = (Function2) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    layout.Layout(modifier, firstSlot, secondSlot, lambda, thirdSlot, fourthSlot, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Five Function2 slots, third through seventh, passed in order after the
                    // Modifier in second; the SlotRowLayout in first receives the call.
                    SlotRowLayout layout = (SlotRowLayout) first;
                    Modifier modifier = (Modifier) second;
                    Function2 firstSlot = (Function2) third;
                    Function2 secondSlot = (Function2) fourth;
                    Function2 thirdSlot = (Function2) fifth;
                    Function2 fourthSlot = (Function2) sixth;
                    Function2 fifthSlot = (Function2) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    layout.Layout(modifier, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Call order reads first, second, fourth, fifth, sixth, seventh and finally
                    // third, the same layout as cases 17 and 22, which the constructor with third
                    // as its last typed parameter builds.
                    ViewState state = (ViewState) first;
                    RtsImages images = (RtsImages) second;
                    RtsUnitsProvider provider = (RtsUnitsProvider) fourth;
                    String text = (String) fifth;
                    RtsTrailingActionItem item = (RtsTrailingActionItem) sixth;
                    Function2 firstSlot = (Function2) seventh;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    CatRemoteIxvaZoScreenKt.CatRemoteIxvaZoContent(state, images, provider, text, item,
                            firstSlot, firstAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Identical argument layout to case 3; only the receiver cast differs, so one
                    // constructor serves both with a different id.
                    TripEditComposablesImpl impl = (TripEditComposablesImpl) first;
                    String firstText = (String) second;
                    String secondText = (String) fourth;
                    String thirdText = (String) fifth;
                    TrafficIntensity intensity = (TrafficIntensity) sixth;
                    EditJourneyStrings strings = (EditJourneyStrings) seventh;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    impl.EditTripSummary(firstText, secondText, thirdText, intensity, strings, firstAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Identical argument layout to case 4, with a TripSummaryComposablesImpl
                    // receiver in first.
                    TripSummaryComposablesImpl impl = (TripSummaryComposablesImpl) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    TrafficIntensity intensity = (TrafficIntensity) fifth;
                    ImmutableList list = (ImmutableList) seventh;
                    Function1 firstHandler = (Function1) sixth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    impl.TripSummary(firstText, secondText, thirdText, intensity, list, firstHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Two Painter values come from fifth and seventh with a string between them in
                    // sixth. The Function0 in third is passed last, matching the constructor that
                    // ends with a typed third parameter.
                    Modifier modifier = (Modifier) first;
                    String firstText = (String) second;
                    String secondText = (String) fourth;
                    Painter painter = (Painter) fifth;
                    String thirdText = (String) sixth;
                    Painter secondPainter = (Painter) seventh;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    DeleteVehicleScreenKt.ContractsCard(modifier, firstText, secondText, painter, thirdText,
                            secondPainter, firstAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // The first Function1 argument comes from sixth, and first through fifth
                    // supply the next five handlers. The id-18 constructor lists its parameters in
                    // call order starting with sixth.
                    Function1 firstHandler = (Function1) sixth;
                    Function1 secondHandler = (Function1) first;
                    Function1 thirdHandler = (Function1) second;
                    Function1 fourthHandler = (Function1) third;
                    Function1 fifthHandler = (Function1) fourth;
                    Function1 sixthHandler = (Function1) fifth;
                    String text = (String) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    FenlerexOverviewScreenKt.FenlerexOverviewScreen(firstHandler, secondHandler, thirdHandler,
                            fourthHandler, fifthHandler, sixthHandler, text, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Differs from case 21 only in fifth, which here holds a Function1 passed as
                    // the third handler rather than a Function0. The two fixed-id constructors are
                    // told apart by that parameter's type.
                    String text = (String) first;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Function0 secondAction = (Function0) fourth;
                    Function1 secondHandler = (Function1) second;
                    Function1 thirdHandler = (Function1) fifth;
                    Function1 fourthHandler = (Function1) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    TelveRioScreenKt.TelveRioScreen(text, firstHandler, firstAction, secondAction,
                            secondHandler, thirdHandler, fourthHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Call order reads first, second, fourth, fifth, sixth, third and seventh: the
                    // Function0 comes before the ScreenProvider. That differs from the id-taking
                    // constructor's layout, so id 20 has a constructor of its own.
                    AlveTraRepository repository = (AlveTraRepository) first;
                    AlveTraImages images = (AlveTraImages) second;
                    DiagnosisResultStringsV2 resultStrings = (DiagnosisResultStringsV2) fourth;
                    HeaderSetter headerSetter = (HeaderSetter) fifth;
                    DiagnoseCallbacks callbacks = (DiagnoseCallbacks) sixth;
                    Function0 firstAction = (Function0) third;
                    ScreenProvider provider = (ScreenProvider) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    AlveTraResultScreenBaseKt.AlveTraResultScreen(repository, images,
                            resultStrings, headerSetter, callbacks, firstAction, provider, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Calls TelveRioScreen2 from the settings2 package by its full name, because
                    // the imported TelveRioScreenKt is the one case 19 uses. Here fifth holds the
                    // Function0 passed last and seventh the third handler.
                    String text = (String) first;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Function0 secondAction = (Function0) fourth;
                    Function1 secondHandler = (Function1) second;
                    Function1 thirdHandler = (Function1) seventh;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioScreenKt.TelveRioScreen2(text,
                            firstHandler, firstAction, secondAction, secondHandler, thirdHandler, thirdAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Calls AlveTraResultScreen on the VolkswagenScreenProvider held in first,
                    // passing an AlveTraResultViewState where case 20 passes a repository. The
                    // remaining fields follow the layout of cases 14 and 17.
                    VolkswagenScreenProvider provider = (VolkswagenScreenProvider) first;
                    AlveTraResultViewState state = (AlveTraResultViewState) second;
                    AlveTraImages images = (AlveTraImages) fourth;
                    DiagnosisResultStringsV2 resultStrings = (DiagnosisResultStringsV2) fifth;
                    HeaderSetter headerSetter = (HeaderSetter) sixth;
                    DiagnoseCallbacks callbacks = (DiagnoseCallbacks) seventh;
                    Function0 firstAction = (Function0) third;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    provider.AlveTraResultScreen(state, images, resultStrings, headerSetter, callbacks,
                            firstAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Same field layout as case 7, with PreferredChargingTimesViewState in first
                    // and the non-RDP view as the target.
                    PreferredChargingTimesViewState state = (PreferredChargingTimesViewState) first;
                    Function2 firstSlot = (Function2) second;
                    Function2 secondSlot = (Function2) fourth;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 firstAction = (Function0) third;
                    Function2 thirdSlot = (Function2) fifth;
                    Function1 secondHandler = (Function1) seventh;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    PreferredChargingTimesViewKt.PreferredChargingTimesView(state, firstSlot, secondSlot, firstHandler,
                            firstAction, thirdSlot, secondHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Call order reads first, second, fifth, sixth, seventh, third and fourth: the
                    // PlayerPool in fifth precedes both handlers, and the two actions in third and
                    // fourth come last.
                    List list = (List) first;
                    NewsFeedViewModel.State.NewsfeedStrings strings = (NewsFeedViewModel.State.NewsfeedStrings) second;
                    PlayerPool pool = (PlayerPool) fifth;
                    Function1 firstHandler = (Function1) sixth;
                    Function1 secondHandler = (Function1) seventh;
                    Function0 firstAction = (Function0) third;
                    Function0 secondAction = (Function0) fourth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    NewsFeedScreenKt.NewsFeedContent(list, strings, pool, firstHandler, secondHandler, firstAction,
                            secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by id 25 from the route-options constructor and by any other id
                    // outside 0 to 24. An unexpected id from an id-taking constructor therefore
                    // lands here and fails at this cast unless first is a Success.
                    RouteOptionsUIState.Success success = (RouteOptionsUIState.Success) first;
                    Function0 firstAction = (Function0) third;
                    // Call order reads first, third, second, seventh, fourth, sixth and fifth,
                    // which is the order the id-25 constructor takes its parameters in.
                    Function2 firstSlot = (Function2) second;
                    Function2 secondSlot = (Function2) seventh;
                    Function0 secondAction = (Function0) fourth;
                    Function1 firstHandler = (Function1) sixth;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).intValue();
                    RouteOptionsScreenKt.RouteOptionsScreen(success, firstAction, firstSlot, secondSlot, secondAction,
                            firstHandler, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the Function0 last but stores it in third, matching cases whose call passes third
     * after the other six fields, such as 3, 14, 15, 17 and 22. The caller's id must name one of
     * those cases.
     */
    public ComposableScreenLambda(Object first, Object second, Object fourth, Object fifth, Object sixth,
            Object seventh, Function0 third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The three typed Strings go to second, third and fourth, and the Function1 goes to sixth.
     * This fits cases 4, 5, 8 and 16, where the sixth field is read as the handler passed after
     * seventh.
     */
    public ComposableScreenLambda(Object first, String second, String third, String fourth, Object fifth,
            Object seventh, Function1 sixth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Places three Function2 values in second, fourth and fifth, and a Function0 in third, which
     * is the layout cases 7 and 23 read. The caller picks between them through id and the state
     * type in first.
     */
    public ComposableScreenLambda(Object first, Function2 second, Function2 fourth, Function1 sixth, Function0 third,
            Function2 fifth, Function1 seventh, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Fixes id 21. It differs from the id-19 constructor only in the last typed parameter, a
     * Function0 here, so overload resolution on that argument's type decides which screen runs.
     */
    public ComposableScreenLambda(String first, Function1 sixth, Function0 third, Function0 fourth, Function1 second,
            Function1 seventh, Function0 fifth, int changed) {
        id = 21;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.seventh = seventh;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes id 19; its parameters follow TelveRioScreen's argument order, and each value is stored
     * in the field that case 19 reads for that position.
     */
    public ComposableScreenLambda(String first, Function1 sixth, Function0 third, Function0 fourth, Function1 second,
            Function1 fifth, Function1 seventh, int changed) {
        id = 19;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Fixes id 24; parameters follow NewsFeedContent's argument order, with the PlayerPool stored
     * in fifth and the two actions in third and fourth.
     */
    public ComposableScreenLambda(List first, NewsFeedViewModel.State.NewsfeedStrings second, PlayerPool fifth,
            Function1 sixth, Function1 seventh, Function0 third, Function0 fourth, int changed) {
        id = 24;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes id 18; the first handler parameter is stored in sixth, so that case 18 passes it first
     * even though first holds the second handler.
     */
    public ComposableScreenLambda(Function1 sixth, Function1 first, Function1 second, Function1 third, Function1 fourth,
            Function1 fifth, String seventh, int changed) {
        id = 18;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Fixes id 10; the last action is stored in fifth, leaving sixth and seventh for the unpairing
     * state and error.
     */
    public ComposableScreenLambda(PairedKeyStrings first, PairedKeyImages second, Function0 third, Function0 fourth,
            UnpairingState sixth, CarKeyKitError seventh, Function0 fifth, int changed) {
        id = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Used with id 2 or 9. first is typed only as DateAndTimeEditComposables, so the receiver type
     * case 2 or case 9 casts to is checked only when invoke runs. The time goes to seventh and the
     * action to third.
     */
    public ComposableScreenLambda(DateAndTimeEditComposables composables, String second, String fourth, String fifth,
            LocalDateTime time, Function1 sixth, Function0 third, int changed, int id) {
        this.id = id;
        first = composables;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        seventh = time;
        this.sixth = sixth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes id 25, which has no case of its own and is therefore handled by default; parameters
     * follow RouteOptionsScreen's argument order.
     */
    public ComposableScreenLambda(RouteOptionsUIState.Success first, Function0 third, Function2 second,
            Function2 seventh, Function0 fourth, Function1 sixth, Function0 fifth, int changed) {
        id = 25;
        this.first = first;
        this.third = third;
        this.second = second;
        this.seventh = seventh;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes id 11; the handlers are stored in sixth and fifth in that order, so case 11 passes
     * sixth first.
     */
    public ComposableScreenLambda(DestinationsUIState first, String second, Function0 third, Function1 sixth,
            Function1 fifth, Function0 fourth, Function2 seventh, int changed) {
        id = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Fixes id 20; the Function0 is stored in third and the ScreenProvider in seventh, matching
     * case 20's call order.
     */
    public ComposableScreenLambda(AlveTraRepository first, AlveTraImages second,
            DiagnosisResultStringsV2 fourth, HeaderSetter fifth, DiagnoseCallbacks sixth, Function0 third,
            ScreenProvider seventh, int changed) {
        id = 20;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.changed = changed;
    }
}
