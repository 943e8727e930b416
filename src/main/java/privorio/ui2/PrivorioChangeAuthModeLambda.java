/*
 * Composable restart body for the change-auth-mode composables. invoke receives a Composer and an
 * Integer from Compose. It calls either VolkswagenPrivorioChangeAuthMode or Content with the
 * captured UI state, the event callback and the captured flags after bit 0 is set.
 */
package privorio.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthModeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivorioChangeAuthModeLambda implements Function2 {
    public final int mode;
    public final PrivorioChangeAuthModeUiState state;
    public final Function1 onEvent;
    public final int flags;

    /**
     * The third argument is kept as flags and the fourth as mode, so the mode is chosen by the
     * last argument.
     */
    public PrivorioChangeAuthModeLambda(PrivorioChangeAuthModeUiState privorioChangeAuthModeUiState, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.state = privorioChangeAuthModeUiState;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        Function1 function1 = this.onEvent;
        PrivorioChangeAuthModeUiState privorioChangeAuthModeUiState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float ContentPadding = VolkswagenPrivorioChangeAuthModeKt.ContentPadding;
        // Mode 0 calls VolkswagenPrivorioChangeAuthMode, and any other value calls Content. Both
        // pass flags | 1 through updateChangedFlags, so flags 8 become 9.
        switch (i) {
            case 0:
                VolkswagenPrivorioChangeAuthModeKt.VolkswagenPrivorioChangeAuthMode(privorioChangeAuthModeUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenPrivorioChangeAuthModeKt.Content(privorioChangeAuthModeUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

}
