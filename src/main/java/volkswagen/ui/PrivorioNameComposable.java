/*
 * Wraps one call to a VolkswagenFenlerexUi name screen so that it can be run again. The
 * constructor stores the receiver, a PrivorioChangeNameUiState, a Function1 callback and the
 * changed flags in final fields. invoke takes the Composer it is given, checks that the second
 * argument is an Integer and replays the same call with the same stored arguments.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the two privorio name screens. Both take the same state type and callback,
 * so only switchIndex tells them apart.
 */
public final class PrivorioNameComposable implements Function2 {

    // Selects which composable is invoked.
    public final int switchIndex;

    public final VolkswagenFenlerexUi receiver;

    public final PrivorioChangeNameUiState state;

    public final Function1 function;

    /**
     * Each replay ORs 1 into these flags before passing them to updateChangedFlags. Under
     * Compose's changed-flag convention, setting the low bit makes the body run instead of being
     * skipped.
     */
    public final int changedFlags;

    public PrivorioNameComposable(VolkswagenFenlerexUi receiver, PrivorioChangeNameUiState state, Function1 function, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.state = state;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 selects PrivorioChangeNameUi; any other value, including negatives, falls to
        // PrideTiaNameUi.
        switch (this.switchIndex) {
            case 0:
                this.receiver.PrivorioChangeNameUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.receiver.PrideTiaNameUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
