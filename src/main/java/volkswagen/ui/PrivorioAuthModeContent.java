/*
 * Stores a UI object, a PrivorioChangeAuthModeUiState, an action callback and a changed mask so
 * Compose can replay an auth-mode screen as a Function2 of composer and flags. Each invoke draws
 * only from these stored values. The flags it is passed are unboxed and then discarded.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda objects
public final class PrivorioAuthModeContent implements Function2 {
    /**
     * Replays one of two privorio screens that take the same PrivorioChangeAuthModeUiState and
     * action callback.
     */
    public final VolkswagenUi ui;
    /**
     * Passed as-is as the first argument to whichever screen kind selects.
     */
    public final PrivorioChangeAuthModeUiState state;
    public final Function1 onAction;
    /**
     * Stored mask that invoke ORs with 1 before updateChangedFlags, so 0b10 is sent as 0b11.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object $composer, Object flagsRaw) {
        Composer composer = (Composer) $composer;
        ((Integer) flagsRaw).intValue();
        
        Function1 action = this.onAction;
        VolkswagenUi sdkui = this.ui;
        // Computed once and reused by either branch.
        int flags = this.changedFlags | 1;
        
        // Only kind 0 shows PrivorioChangeAuthModeUi. Any other value, including a negative one,
        // shows PrideTiaAuthentication.
        switch (kind) {
            case 0: sdkui.PrivorioChangeAuthModeUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            default: sdkui.PrideTiaAuthentication(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
        }
    }

    /**
     * Fixed at construction, so one instance always draws the same screen.
     */
    public final int kind;

    public PrivorioAuthModeContent(VolkswagenUi ui, PrivorioChangeAuthModeUiState state, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
}
