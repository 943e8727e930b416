/*
 * The constructor stores the state, callback, flags and mode. Compose calls invoke with a Composer
 * and an Integer, and invoke uses only the Composer from those arguments. It passes the stored
 * state and callback unchanged to the composable that the mode selects.
 */
package privorio.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that calls one of three privorio detail composables with the captured state and
 * event callback.
 */
public final class PrivorioDetailLambda implements Function2 {
    public final int mode;
    public final PrivoRioDetailUIState state;
    public final Function1 onEvent;
    public final int flags;

    /**
     * The third argument is the flags and the fourth the mode, so new PrivorioDetailLambda(s, cb,
     * 0, 1) draws the full detail with flags 0.
     */
    public PrivorioDetailLambda(PrivoRioDetailUIState privoRioDetailUIState, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.state = privoRioDetailUIState;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        Function1 function1 = this.onEvent;
        PrivoRioDetailUIState privoRioDetailUIState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int detailStable = VolkswagenPrivoRioDetailKt.detailStable;
        // Mode 0 draws the card content and 1 the full detail. Any other value, for example 2 or
        // 7, falls through to drawPrivorioCard.
        switch (i) {
            case 0:
                // Every branch sets bit 0 in the flags before updateChangedFlags, so flags 0
                // become 1.
                VolkswagenPrivoRioDetailKt.privorioCardContent(privoRioDetailUIState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenPrivoRioDetailKt.privorioDetail(privoRioDetailUIState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenPrivoRioDetailKt.drawPrivorioCard(privoRioDetailUIState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
