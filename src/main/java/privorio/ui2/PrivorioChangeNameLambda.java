/*
 * Composable restart body for the change-name composables. Compose calls invoke with a Composer
 * and an Integer, and invoke hands the captured UI state and event callback to one of two
 * composables, together with the captured flags with bit 0 set.
 */
package privorio.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivorioChangeNameLambda implements Function2 {
    public final int mode;
    public final PrivorioChangeNameUiState state;
    public final Function1 onEvent;
    public final int flags;

    /**
     * The last argument is the mode and the one before it the flags, the reverse of the field
     * order.
     */
    public PrivorioChangeNameLambda(PrivorioChangeNameUiState privorioChangeNameUiState, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.state = privorioChangeNameUiState;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        Function1 function1 = this.onEvent;
        PrivorioChangeNameUiState privorioChangeNameUiState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int defaultValue = VolkswagenPrivorioChangeNameKt.defaultValue;
        // Mode 0 calls VolkswagenPrivorioChangeName, and every other mode calls content. For
        // example, flags 2 are passed as 3 in either branch.
        switch (i) {
            case 0:
                VolkswagenPrivorioChangeNameKt.VolkswagenPrivorioChangeName(privorioChangeNameUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenPrivorioChangeNameKt.content(privorioChangeNameUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

}
