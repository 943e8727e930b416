/*
 * Replays one of three screen composables during recomposition, storing their arguments in eleven
 * shared slots and two changed masks. The constructor used sets caseIndex: 0 for the map filter
 * content, 1 for the AlveTra root screen of a screen provider, and 2 for the customer feedback
 * contact details screen. invoke casts each slot back to the type its constructor took and passes
 * both masks through updateChangedFlags. Each slot's type must therefore stay matched between its
 * constructor and its branch.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.SavedStateHandle;

import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.map.filters.SwitchSliderState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature;
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks;
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources;
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenBaseKt;
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider;
import technology.veltenor.cat.rcc.common.ui.HeaderSetter;
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2;
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.VolkswagenScreenProvider;

public final class ScreenRenderer implements Function2 {

    /**
     * Typed Function so it can hold the Function2 of case 0 and the Function0 of cases 1 and 2.
     */
    public final Function eleventhArg;

    /**
     * Holds a State in case 0 and a Function0 in the other cases.
     */
    public final Object eighthArg;

    /**
     * Holds a Function1 in case 0, the images in case 1 and the callbacks in case 2. The later
     * constructors fill it from their fourth and fifth parameters rather than the ninth.
     */
    public final Object ninthArg;

    /**
     * Holds a MutableState, the root view strings or a SavedStateHandle, depending on the case.
     */
    public final Object fifthArg;

    /**
     * Holds a Function1 in cases 0 and 1, filled from the eighth parameter in case 1, and the
     * resources in case 2.
     */
    public final Object fourthArg;

    /**
     * Holds a ComposeView, a HeaderSetter or the feature object, depending on the case.
     */
    public final Object sixthArg;

    /**
     * Holds a Function2 in case 0 and a Function0 in cases 1 and 2, hence the Function type.
     */
    public final Function tenthArg;

    /**
     * Holds a Modifier in case 0. In case 1 it holds the provider whose AlveTraRootScreen is
     * called, and in case 2 the provider passed as the first argument.
     */
    public final Object firstArg;

    /**
     * Holds the SwitchSliderState, the repository or the interruption strings, depending on the
     * case.
     */
    public final Object thirdArg;

    /**
     * Holds a State in case 0 and a Function0 otherwise.
     */
    public final Object seventhArg;

    /**
     * First changed mask; bit 0 is set before each replay.
     */
    public final int firstFlags;

    /**
     * Second changed mask, replayed without setting bit 0.
     */
    public final int secondFlags;

    /**
     * Holds the region options Modifier in case 0, the view state in case 1 and the contact
     * details strings in case 2.
     */
    public final Object secondArg;

    /**
     * Only the three constructors set it, so it is always 0, 1 or 2, and the default branch serves
     * 2.
     */
    public final int caseIndex;

    /**
     * For the map filter content, each parameter goes to the slot of the same position.
     */
    public ScreenRenderer(Modifier firstArg, Modifier secondArg, SwitchSliderState thirdArg,
                                          Function1 fourthArg, MutableState fifthArg, ComposeView sixthArg,
                                          State seventhArg, State eighthArg, Function1 ninthArg,
                                          Function2 tenthArg, Function2 eleventhArg,
                                          int firstFlags, int secondFlags) {
        this.caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.ninthArg = ninthArg;
        this.tenthArg = tenthArg;
        this.eleventhArg = eleventhArg;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Parameter order does not follow slot order here: the images go to ninthArg and the Function1
     * goes to fourthArg.
     */
    public ScreenRenderer(VolkswagenScreenProvider firstArg, AlveTraRootViewState secondArg,
                                          AlveTraRepository thirdArg, AlveTraImages ninthArg,
                                          AlveTraRootViewStringsV2 fifthArg, HeaderSetter sixthArg,
                                          Function0 seventhArg, Function1 fourthArg, Function0 eighthArg,
                                          Function0 tenthArg, Function0 eleventhArg,
                                          int firstFlags, int secondFlags) {
        this.caseIndex = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.ninthArg = ninthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.eighthArg = eighthArg;
        this.tenthArg = tenthArg;
        this.eleventhArg = eleventhArg;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * The callbacks go to ninthArg and the SavedStateHandle goes to fifthArg. The remaining slots
     * follow parameter order.
     */
    public ScreenRenderer(ScreenProvider firstArg, CustomerFeedbackContactDetailsStrings secondArg,
                                          CustomerFeedbackInterruptionStrings thirdArg,
                                          CustomerFeedbackResources fourthArg,
                                          CustomerFeedbackCallbacks ninthArg, SavedStateHandle fifthArg,
                                          CustomerFeedbackFeature sixthArg, Function0 seventhArg,
                                          Function0 eighthArg, Function0 tenthArg, Function0 eleventhArg,
                                          int firstFlags, int secondFlags) {
        this.caseIndex = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.ninthArg = ninthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.tenthArg = tenthArg;
        this.eleventhArg = eleventhArg;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();

                // Each cast undoes the widening done by the first constructor. A slot holding
                // another type would throw ClassCastException here.
                Modifier modifier = (Modifier) this.firstArg;
                Modifier regionOptionsModifier = (Modifier) this.secondArg;
                SwitchSliderState policySliderState = (SwitchSliderState) this.thirdArg;
                Function1 onPrivacyClicked = (Function1) this.fourthArg;
                MutableState isBottomSheetOpen = (MutableState) this.fifthArg;
                ComposeView fragmentContainer = (ComposeView) this.sixthArg;
                State enableLocationToggle = (State) this.seventhArg;
                State enableNoticeText = (State) this.eighthArg;
                Function1 onNoticePressed = (Function1) this.ninthArg;
                Function2 onLocationServicesChanged = (Function2) this.tenthArg;
                Function2 onCustomRegionChecked = (Function2) this.eleventhArg;

                // The OR with 1 sets bit 0 of the first mask, which Compose's restart path uses to
                // force the call. The second mask gets only updateChangedFlags.
                MapFilterScreenKt.MapFilterScreenContent(
                        modifier, regionOptionsModifier, policySliderState,
                        onPrivacyClicked, isBottomSheetOpen,
                        fragmentContainer, enableLocationToggle,
                        enableNoticeText, onNoticePressed,
                        onLocationServicesChanged, onCustomRegionChecked,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.secondFlags));

                return Unit.INSTANCE;

            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();

                // Reads the slots in the same crossed order the second constructor wrote them:
                // images from ninthArg and the Function1 from fourthArg.
                VolkswagenScreenProvider screenProvider = (VolkswagenScreenProvider) this.firstArg;
                AlveTraRootViewState viewState = (AlveTraRootViewState) this.secondArg;
                AlveTraRepository remoteRepo = (AlveTraRepository) this.thirdArg;
                AlveTraImages remoteImages = (AlveTraImages) this.ninthArg;
                AlveTraRootViewStringsV2 rootStrings = (AlveTraRootViewStringsV2) this.fifthArg;
                HeaderSetter closeFlow = (HeaderSetter) this.sixthArg;
                Function0 onReportIssue = (Function0) this.seventhArg;
                Function1 onResponse = (Function1) this.fourthArg;
                Function0 onOpenUrl = (Function0) this.eighthArg;
                Function0 onHelpClicked = (Function0) this.tenthArg;
                Function0 onFeatureChecked = (Function0) this.eleventhArg;

                // This screen is drawn by an instance method, so the provider is the receiver and
                // not one of the arguments.
                screenProvider.AlveTraRootScreen(
                        viewState, remoteRepo, remoteImages,
                        rootStrings, closeFlow,
                        onReportIssue, onResponse, onOpenUrl,
                        onHelpClicked, onFeatureChecked,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.secondFlags));

                return Unit.INSTANCE;

            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();

                // Uses the same crossing as its constructor: callbacks come from ninthArg and the
                // SavedStateHandle from fifthArg.
                ScreenProvider provider = (ScreenProvider) this.firstArg;
                CustomerFeedbackContactDetailsStrings contactStrings = (CustomerFeedbackContactDetailsStrings) this.secondArg;
                CustomerFeedbackInterruptionStrings interruptionStrings = (CustomerFeedbackInterruptionStrings) this.thirdArg;
                CustomerFeedbackResources feedbackResources = (CustomerFeedbackResources) this.fourthArg;
                CustomerFeedbackCallbacks feedbackCallbacks = (CustomerFeedbackCallbacks) this.ninthArg;
                SavedStateHandle stateHandle = (SavedStateHandle) this.fifthArg;
                CustomerFeedbackFeature feedbackFeature = (CustomerFeedbackFeature) this.sixthArg;
                Function0 onFeedbackSubmitted = (Function0) this.seventhArg;
                Function0 handleInterruptions = (Function0) this.eighthArg;
                Function0 onRoadAssistRequested = (Function0) this.tenthArg;
                Function0 onLoadFeedbackStatus = (Function0) this.eleventhArg;

                // Unlike case 1, the provider is passed as an ordinary first argument to a
                // top-level composable.
                CustomerFeedbackContactDetailsScreenBaseKt.CustomerFeedbackContactDetailsScreen(
                        provider, contactStrings, interruptionStrings,
                        feedbackResources, feedbackCallbacks, stateHandle,
                        feedbackFeature, onFeedbackSubmitted,
                        handleInterruptions, onRoadAssistRequested,
                        onLoadFeedbackStatus,
                        composer4,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.secondFlags));

                return Unit.INSTANCE;
        }
    }

}
