/*
 * Holds a callback, a PrivorioChangeNameUiState and an event handler, and forwards them to one of
 * two composables when given a Composer. Variant 0 calls handleEvents in the onboarding.name
 * package, and any other value calls EventsEffect in onboarding2.name. Both take the arguments in
 * the same order (callback, state, event handler, composer, flags), so the variant only changes
 * which implementation runs.
 */
package app.privorio.name;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.name.PrideTiaNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivorioNameScreenContent implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final PrivorioChangeNameUiState uiState;
    public final Function1 onEvent;
    /**
     * Changed flags captured once. Every invoke sends changedFlags | 1 through updateChangedFlags;
     * for example, 4 becomes 5 before that adjustment.
     */
    public final int changedFlags;

    public PrivorioNameScreenContent(Function0 callback, PrivorioChangeNameUiState privorioChangeNameUiState, Function1 onEvent, int changedFlags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.uiState = privorioChangeNameUiState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    /**
     * Needs a Composer first and a non-null Integer second. The Integer is read only to unbox it.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Function0 callback = this.callback;
                PrivorioChangeNameUiState privorioChangeNameUiState = this.uiState;
                Function1 onEvent = this.onEvent;
                int flags = this.changedFlags;
                PrideTiaNameScreenKt.handleEvents(callback, privorioChangeNameUiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Function0 callback2 = this.callback;
                PrivorioChangeNameUiState privorioChangeNameUiState2 = this.uiState;
                Function1 onEvent2 = this.onEvent;
                int flags2 = this.changedFlags;
                // Written in full because the import already binds PrideTiaNameScreenKt to the
                // onboarding.name class.
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.name.PrideTiaNameScreenKt.EventsEffect(callback2, privorioChangeNameUiState2, onEvent2, composer, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
