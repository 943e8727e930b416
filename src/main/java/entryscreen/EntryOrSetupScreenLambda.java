/*
 * Builds the composable body for one of two screens, chosen by which constructor made the
 * instance: the entry screen (variant 0) or the key setup screen (variant 1). Both screens share
 * generic Object fields, so each branch of invoke casts them back to the types its constructor
 * stored. If a branch reads a type its constructor did not store, the cast throws
 * ClassCastException. Compose calls invoke with the Composer and its changed flags, and each
 * branch either renders or, when nothing changed, skips so the earlier output stays. The entry
 * branch nests an EntryScreenLambda inside UIScreen, and the setup branch picks a pairing view
 * from the current SetupStep.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavController;

import compose.ComposeErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus;
import technology.veltenor.cat.carkeykitui.keysetup.SetupStep;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;
import technology.veltenor.cat.rcc.common.ui.UIScreenKt;

public final class EntryOrSetupScreenLambda implements Function2 {
    // 0 renders the entry screen, anything else the key setup screen
    public final int variant;
    /**
     * Holds EntryStrings for variant 0 and the SetupStep for variant 1; images, textsOrCollections
     * and statusOrCollections change type with the variant in the same way.
     */
    public final Object primaryText;
    public final Object images;
    public final Object textsOrCollections;
    public final Object statusOrCollections;
    public final boolean enabled;
    /**
     * Holds a Function0 for variant 0, handed to EntryScreenLambda as its last argument, and a
     * CarKeyKitError for variant 1, passed to showStartPairing.
     */
    public final Object errorOrAction;
    public final Function0 onAction;
    public final boolean showFlag;
    public final NavController navController;

    /**
     * The parameter order is what tells this constructor apart from the setup constructor.
     * onKeyAction is stored in onAction, and the second callback is stored in errorOrAction.
     */
    public EntryOrSetupScreenLambda(boolean enabled, boolean showFlag, EntryStrings entryStrings, EntryImages images, EntryCollections textsOrCollections,
                                    EntryActionItemsStatus statusOrCollections, NavController navController, Function0<Unit> onKeyAction,
                                    Function0<Unit> errorOrAction) {
        this.variant = 0;
        this.enabled = enabled;
        this.showFlag = showFlag;
        this.primaryText = entryStrings;
        this.images = images;
        this.textsOrCollections = textsOrCollections;
        this.statusOrCollections = statusOrCollections;
        this.navController = navController;
        this.onAction = onKeyAction;
        this.errorOrAction = errorOrAction;
    }

    /**
     * setupStep later picks the branch through ordinal(), so a null step makes invoke throw
     * NullPointerException before anything is drawn.
     */
    public EntryOrSetupScreenLambda(SetupStep setupStep, SetupKeyImages images, SetupKeyStrings textsOrCollections, SetupKeyCollections statusOrCollections,
                                    boolean enabled, CarKeyKitError errorOrAction, Function0<Unit> onAction, boolean showFlag, NavController navController) {
        this.variant = 1;
        this.primaryText = setupStep;
        this.images = images;
        this.textsOrCollections = textsOrCollections;
        this.statusOrCollections = statusOrCollections;
        this.enabled = enabled;
        this.errorOrAction = errorOrAction;
        this.onAction = onAction;
        this.showFlag = showFlag;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                EntryStrings entryStrings = (EntryStrings) this.primaryText;
                EntryImages images = (EntryImages) this.images;
                EntryCollections entryCollections = (EntryCollections) this.textsOrCollections;
                EntryActionItemsStatus entryActionItemsStatus = (EntryActionItemsStatus) this.statusOrCollections;
                Function0 function = (Function0) this.errorOrAction;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, the caller reports no change and the
                // composer may skip. For example, changed = 6 gives 6 & 3 = 2, so the body may be
                // skipped, while changed = 1 gives 1, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing is paired: traceEventStart runs only while tracing is on, and the
                    // matching traceEventEnd below checks the same condition after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1844721760, changed, -1,
                                "technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenImpl.<anonymous> (EntryScreen.kt:124)");
                    }
                    // rememberComposableLambda keeps one wrapper at this call site under a fixed
                    // key and gives UIScreen the current EntryScreenLambda. That lambda carries
                    // every captured field plus the entry callback cast above.
                    UIScreenKt.UIScreen_942rkJo(null, null, Dp.constructor_impl(0),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-2097675904, true,
                            new EntryScreenLambda(this.enabled, this.showFlag, entryStrings, images, entryCollections, entryActionItemsStatus,
                            this.navController, this.onAction, function), composer, 54),
                            composer, 3456, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previous UI in place without reading any of the
                    // captured fields.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SetupStep setupStep = (SetupStep) this.primaryText;
                SetupKeyImages images = (SetupKeyImages) this.images;
                SetupKeyStrings strings = (SetupKeyStrings) this.textsOrCollections;
                SetupKeyCollections collections = (SetupKeyCollections) this.statusOrCollections;
                CarKeyKitError keyResourceError = (CarKeyKitError) this.errorOrAction;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2054631757, changed, -1,
                                "technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupScreenImpl.<anonymous> (SetupKeyScreen.kt:73)");
                    }
                    // The step's ordinal is mapped through a table to case 1 or 2. A step mapped
                    // to neither reaches default and throws the error that
                    // ComposeErrors.noWhenBranchMatched returns.
                    switch (SetupKeyScreenKt.WhenMappings.$EnumSwitchMapping$0[setupStep.ordinal()]) {
                        case 1:
                            // Each branch opens a replace group with its own key, so moving from
                            // start pairing to pairing successful replaces the old branch's slots
                            // instead of reusing them.
                            composer.startReplaceGroup(1955807522);
                            // Only the start-pairing view receives enabled, the error, onAction
                            // and showFlag; the success view takes the NavController instead.
                            SetupKeyScreenKt.showStartPairing(images, strings, collections, this.enabled, keyResourceError, this.onAction,
                                    this.showFlag, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(1956176019);
                            SetupKeyScreenKt.showPairingSuccessful(images, strings, collections, this.navController, composer, 24576);
                            composer.endReplaceGroup();
                            break;
                        default:
                            throw ComposeErrors.noWhenBranchMatched(composer, -1183836671);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
