/*
 * Calls either EntryScreenImpl or SetupScreenImpl again with exactly the arguments captured at
 * construction, for when Compose restarts that screen's scope. The constructor used fixes variant.
 * invoke then casts the shared Object fields back to that screen's types and appends the composer
 * and a forced changed value. Fields such as statusOrError and actionOrStep change meaning with
 * the variant, so they must be filled and read as a matched pair.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus;
import technology.veltenor.cat.carkeykitui.keysetup.SetupStep;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;

public final class ScreenImplRecomposeLambda implements Function2 {
    // 0 recomposes the entry screen, anything else the key setup screen
    public final int variant;
    public final NavController navController;
    /**
     * images, strings and collections hold the Entry types for variant 0 and the SetupKey types
     * for variant 1. The casts in invoke assume the constructor matched the variant.
     */
    public final Object images;
    public final Object strings;
    public final Object collections;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    /**
     * Holds the entry status for variant 0 and a CarKeyKitError for variant 1.
     */
    public final Object statusOrError;
    public final Function0 onAction;
    /**
     * Holds the secondary entry callback for variant 0 and the current SetupStep for variant 1.
     */
    public final Object actionOrStep;
    public final int changedFlags;

    /**
     * Stores each argument unchanged so that invoke can pass them back to EntryScreenImpl in the
     * same order later.
     */
    public ScreenImplRecomposeLambda(NavController navController, EntryImages images, EntryStrings strings, EntryCollections collections,
                                     boolean isEnabled, boolean isReadOnly, EntryActionItemsStatus entryStatus, Function0<Unit> onKeyAction,
                                     Function0<Unit> onSecondaryAction, int changedFlags) {
        this.variant = 0;
        this.navController = navController;
        this.images = images;
        this.strings = strings;
        this.collections = collections;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.statusOrError = entryStatus;
        this.onAction = onKeyAction;
        this.actionOrStep = onSecondaryAction;
        this.changedFlags = changedFlags;
    }

    /**
     * The error comes before the two booleans here, matching the order in which invoke later
     * passes them to SetupScreenImpl.
     */
    public ScreenImplRecomposeLambda(NavController navController, SetupKeyImages images, SetupKeyStrings strings, SetupKeyCollections collections,
                                     CarKeyKitError keyResourceError, boolean isEnabled, boolean isReadOnly, Function0<Unit> onError, SetupStep currentSetupStep,
                                     int changedFlags) {
        this.variant = 1;
        this.navController = navController;
        this.images = images;
        this.strings = strings;
        this.collections = collections;
        this.statusOrError = keyResourceError;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.onAction = onError;
        this.actionOrStep = currentSetupStep;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 1 forces the restarted screen to run its body; without it, an unchanged set
                // of flags could let the restart be skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The arguments go back in the order the entry constructor received them, with the
                // composer and flags last.
                EntryScreenKt.EntryScreenImpl(this.navController, (EntryImages) this.images, (EntryStrings) this.strings,
                        (EntryCollections) this.collections, this.isEnabled, this.isReadOnly, (EntryActionItemsStatus) this.statusOrError,
                        this.onAction, (Function0) this.actionOrStep, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The setup call mirrors the entry call: the casts restore the SetupKey resources,
                // the error and the step before they are passed on.
                SetupKeyScreenKt.SetupScreenImpl(this.navController, (SetupKeyImages) this.images, (SetupKeyStrings) this.strings,
                        (SetupKeyCollections) this.collections, (CarKeyKitError) this.statusOrError, this.isEnabled, this.isReadOnly,
                        this.onAction, (SetupStep) this.actionOrStep, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
