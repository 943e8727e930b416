/*
 * Keeps a naming screen's state, interaction callback and changed mask so that Compose can run
 * that screen again when its scope restarts. The variant picks which of the owner's two screen
 * methods is called, and both receive the same captured arguments.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the two privorio naming screens, which share one state type and one interaction
 * callback. Variant 0 shows the change-name screen; any other value shows the onboarding name
 * screen.
 */
public final class PrivorioNameLambda implements Function2 {

    /**
     * This is the changed mask from the original call. Each invoke ORs in 1 before handing it on,
     * so a stored 6 goes out as 7, and a stored 7 stays 7.
     */
    public final int $$changedFlags;
    public final Function1 $uiInteractions;
    public final int variant;
    public final PrivorioChangeNameUiState $uiState;
    public final VolkswagenUi owner;

    public PrivorioNameLambda(VolkswagenUi owner, PrivorioChangeNameUiState uiState, Function1 uiInteractions, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.$uiState = uiState;
        this.$uiInteractions = uiInteractions;
        this.$$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is passed through to the screen. The Integer argument is only unboxed and
        // then ignored, so a null there throws NullPointerException before any screen runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                this.owner.PrivorioChangeNameUi(this.$uiState, this.$uiInteractions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.owner.PrideTiaNameUi(this.$uiState, this.$uiInteractions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
