/*
 * Replays one of eight VolkswagenFenlerexUi screens that all take a UiState and a Function1. The
 * receiver, state, callback and changed flags are held in final fields. invoke casts its first
 * argument to Composer and unboxes the second as an Integer, then dispatches on switchIndex.
 * Because every field is final, a given instance always re-runs the same screen with the same
 * arguments.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for privorio screens that share a UiState and a Function1. Only switchIndex
 * decides which one is drawn again.
 */
public final class PrivorioScreensComposable implements Function2 {

    // Selects which composable is invoked.
    public final int switchIndex;

    public final VolkswagenFenlerexUi receiver;

    /**
     * The same state object goes to whichever screen switchIndex selects.
     */
    public final UiState state;

    public final Function1 function;

    /**
     * These are the flags from the first call. Every branch ORs in 1, setting the low bit that
     * forces the replay to run its body, and passes the result through updateChangedFlags.
     */
    public final int changedFlags;

    public PrivorioScreensComposable(VolkswagenFenlerexUi receiver, UiState state, Function1 function, int changedFlags, int switchIndex) {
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
        // Indexes 0 to 6 map to named screens. 7 and every other value, including negatives, fall
        // to PrivorioFirmwareUi, so a mistyped index shows the firmware screen without any error.
        switch (this.switchIndex) {
            case 0:
                // Pairs such as TelveRioUi2 (0) and TelveRioUi (6) take identical
                // arguments. Swapping their indexes still compiles and runs but shows the other
                // variant.
                this.receiver.TelveRioUi2(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // FenlerexOverview2Ui at 1 and FenlerexOverviewUi at 4 form another same-signature
                // pair, as do PrivoRioDetailUi at 2 and PrivoRioDetailUi2 at 5.
                this.receiver.FenlerexOverview2Ui(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                this.receiver.PrivoRioDetailUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                this.receiver.SolarSystemDetailsUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                this.receiver.FenlerexOverviewUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                this.receiver.PrivoRioDetailUi2(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                this.receiver.TelveRioUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.receiver.PrivorioFirmwareUi(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
