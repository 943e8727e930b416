/*
 * Defers a call to one of two screen composables until Compose invokes it with a Composer. Each
 * constructor stores its arguments in shared untyped fields and fixes classId. invoke then casts
 * the fields back to the types that constructor took and forwards them, together with the stored
 * pair of flag words. classId 0 renders the paired-key screen, and classId 1 (or any other value)
 * renders the garage screen. The Integer passed on the call is unboxed but not used.
 */
package entryscreen;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.vehicle.garage.GarageScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings;
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;

public final class ScreenComposable implements Function2 {
    public final int classId;
    /**
     * Several fields hold different kinds of value depending on the constructor. stateHolder is a
     * LazyListState or a Function0, and onSelect is a Function1 or a Function0. In the paired-key
     * case, onUnpair holds an UnpairingState and onRetry a CarKeyKitError. Read each field only
     * through the cast in its matching branch.
     */
    public final Object primaryData;
    public final boolean enabled;
    public final Object secondaryData;
    public final Object stateHolder;
    public final Function0 onBack;
    public final Function0 onAction;
    public final Function0 onHelp;
    public final Function onSelect;
    public final Object onUnpair;
    public final Object onRetry;
    public final Function0 onClose;
    /**
     * Two changed-flag words. Only flagsA gets its lowest bit set before updateChangedFlags;
     * flagsB is passed through as given.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Garage constructor, classId 1; each field receives the type that the default branch casts it
     * back to.
     */
    public ScreenComposable(List primaryData, boolean enabled, String secondaryData, LazyListState stateHolder, Function0 onBack, Function0 onAction, Function0 onHelp, Function1 onSelect, Function1 onUnpair, Function1 onRetry, Function0 onClose, int flagsA, int flagsB) {
        this.classId = 1;
        this.primaryData = primaryData;
        this.enabled = enabled;
        this.secondaryData = secondaryData;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onHelp = onHelp;
        this.onSelect = onSelect;
        this.onUnpair = onUnpair;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.classId) {
            case 0:
                PairedKeyStrings pairedKeyStrings = (PairedKeyStrings) this.primaryData;
                PairedKeyImages pairedKeyImages = (PairedKeyImages) this.secondaryData;
                UnpairingState unpairingState = (UnpairingState) this.onUnpair;
                CarKeyKitError carKeyKitError = (CarKeyKitError) this.onRetry;
                // Arguments follow the second constructor's parameter order, so stateHolder goes
                // ninth and onSelect last before the Composer. A mismatched type would throw
                // ClassCastException here at invoke, not at construction.
                PairedKeyScreenKt.PairedKeyScreenImpl(pairedKeyStrings, pairedKeyImages, this.onBack, this.onAction, this.onHelp, this.enabled, unpairingState, this.onClose, (Function0) this.stateHolder, carKeyKitError, (Function0) this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
                return Unit.INSTANCE;
            default:
                GarageScreenKt.GarageScreen((List) this.primaryData, this.enabled, (String) this.secondaryData, (LazyListState) this.stateHolder, this.onBack, this.onAction, this.onHelp, (Function1) this.onSelect, (Function1) this.onUnpair, (Function1) this.onRetry, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
                return Unit.INSTANCE;
        }
    }

    /**
     * Paired-key constructor, classId 0; it sets every field, putting the unpairing state in
     * onUnpair and the error in onRetry.
     */
    public ScreenComposable(PairedKeyStrings pairedKeyStrings, PairedKeyImages pairedKeyImages, Function0 onBack, Function0 onAction, Function0 onHelp, boolean enabled, UnpairingState unpairingState, Function0 onClose, Function0 stateHolder, CarKeyKitError carKeyKitError, Function0 onSelect, int flagsA, int flagsB) {
        this.classId = 0;
        this.primaryData = pairedKeyStrings;
        this.secondaryData = pairedKeyImages;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onHelp = onHelp;
        this.enabled = enabled;
        this.onUnpair = unpairingState;
        this.onClose = onClose;
        this.stateHolder = stateHolder;
        this.onRetry = carKeyKitError;
        this.onSelect = onSelect;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
